package com.lorviza.psychological;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.mvvpmodule.util.AccountHelper;
import com.chen.mvvpmodule.util.ActivityStack;
import com.google.gson.JsonObject;
import com.lorviza.psychological.ui.activity.login.LoginAccountAct;
import com.lorviza.stub.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Starts the backend stand-in once for the test JVM and points the app's setting (app.server) at it; holds the helpers the tests share. */
public final class AppTestSupport {
    public static final StubServer SERVER;
    private static final Map<String, List<JsonObject>> KEPT = new LinkedHashMap<>();

    static {
        try {
            SERVER = StubServer.start();
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("app.server", SERVER.url());
    }

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends a test's screens: waits until the stand-in has been quiet for a moment so that replies to
     * this test's requests land in this test, finishes the screens, and leaves their subscribers on a
     * bus of their own so that the next test's events do not reach them.
     */
    public static void closeScreens() throws Exception {
        waitFor(() -> SERVER.quietMillis() > 300);
        ActivityStack.getActivityManager().AppExit();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Logs zhangsan in through the account screen and takes the screen that the login opens next. */
    public static void logIn() throws InterruptedException {
        LoginAccountAct act = Robolectric.buildActivity(LoginAccountAct.class).setup().get();
        ((TextView) act.findViewById(R.id.account_login_phone)).setText("zhangsan");
        ((TextView) act.findViewById(R.id.account_pwd)).setText("123456");
        ((CheckBox) act.findViewById(R.id.login_check_box)).setChecked(true);
        act.findViewById(R.id.account_login).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        Assert.assertTrue(AccountHelper.isLogin());
    }

    /** Copies these store tables (rows deep-copied) for restoreTables() after the test (the store outlives a test). */
    public static void keepTables(String... tables) {
        for (String t : tables) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject row : SERVER.store().table(t)) copy.add(row.deepCopy());
            KEPT.put(t, copy);
        }
    }

    /** Puts the tables keepTables copied back, each under the store's lock, and forgets the copies. */
    public static void restoreTables() {
        for (Map.Entry<String, List<JsonObject>> e : KEPT.entrySet()) {
            synchronized (SERVER.store()) {
                SERVER.store().table(e.getKey()).clear();
                SERVER.store().table(e.getKey()).addAll(e.getValue());
            }
        }
        KEPT.clear();
    }

    /** The first TextView in v's tree (v first, then its children in order) that matches. */
    public static TextView find(View v, Predicate<TextView> match) {
        if (v instanceof TextView && match.test((TextView) v)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), match);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The first TextView under v whose text contains this text, shown or not. */
    public static TextView find(View v, String text) {
        return find(v, t -> t.getText().toString().contains(text));
    }

    /** The first shown TextView under v whose text contains this text. */
    public static TextView findShown(View v, String text) {
        return find(v, t -> t.isShown() && t.getText().toString().contains(text));
    }

    /** The first TextView under v whose text is exactly this text, shown or not. */
    public static TextView findExact(View v, String text) {
        return find(v, t -> t.getText().toString().equals(text));
    }

    /** The first shown TextView under v whose text is exactly this text. */
    public static TextView findExactShown(View v, String text) {
        return find(v, t -> t.isShown() && t.getText().toString().equals(text));
    }

    /** Waits until the finder sees the text under root and returns that view ("shows <text>" if it never does). */
    public static TextView waitText(View root, String text, BiFunction<View, String, TextView> finder) throws InterruptedException {
        TextView[] t = new TextView[1];
        waitFor(() -> (t[0] = finder.apply(root, text)) != null);
        Assert.assertNotNull("shows " + text, t[0]);
        return t[0];
    }

    /** Waits for a TextView under root that contains the text, shown or not. */
    public static TextView waitText(View root, String text) throws InterruptedException {
        return waitText(root, text, AppTestSupport::find);
    }

    /** Waits for a TextView of the activity's window that contains the text, shown or not. */
    public static TextView waitText(Activity act, String text) throws InterruptedException {
        return waitText(act.getWindow().getDecorView(), text);
    }

    /** Waits for a shown TextView under root that contains the text. */
    public static TextView waitShown(View root, String text) throws InterruptedException {
        return waitText(root, text, AppTestSupport::findShown);
    }

    /** Waits for a shown TextView of the activity's window that contains the text. */
    public static TextView waitShown(Activity act, String text) throws InterruptedException {
        return waitShown(act.getWindow().getDecorView(), text);
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The list row under root that shows the text (contained, shown or not), once it shows. */
    public static View row(View root, String text) throws InterruptedException {
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        Assert.assertNotNull("shows " + text, v);
        return row(v);
    }

    /** The intent the app started last-but-unread; it must be for the given screen. */
    public static Intent started(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Assert.assertNotNull("a screen was started", next);
        Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen the app started, with the intent it started it with, as the system would. */
    public static <T extends Activity> T next(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** Opens the screen that this activity started last. */
    public static <T extends Activity> T open(Class<T> screen, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        Assert.assertNotNull(next);
        Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Two pictures as the gallery hands them back; the first is gone when it is read, so its upload fails. */
    public static Intent[] aMissingAndAPresentPicture() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        return new Intent[]{new Intent().setData(Uri.fromFile(new File(picture.getParent(), "gone.jpg"))), new Intent().setData(Uri.fromFile(picture))};
    }

    /** Waits until the latest toast says this text. */
    public static void waitToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        Assert.assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** What the screens' subscribers throw: the bus catches it, logs it and posts it as SubscriberExceptionEvent. */
    public static class Thrown {
        public final List<Throwable> errors = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent e) {
            errors.add(e.throwable);
        }
    }
}
