package com.lorviza.psychological.ui.activity.square;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** What the square and topic tests touch: texts on screen, rows, the next screen, dialogs, store rows. */
public final class Screens {
    private Screens() {
    }

    /** Waits for the condition, letting frames pass so that lists bind their changed rows. */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            return condition.getAsBoolean();
        });
    }

    public static TextView waitText(View root, String text) throws InterruptedException {
        TextView[] t = new TextView[1];
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)); // a frame: lists lay out their new rows
            return (t[0] = AppTestSupport.findShown(root, text)) != null;
        });
        if (t[0] == null) throw new AssertionError("shows " + text + "; on screen: " + texts(root));
        return t[0];
    }

    private static String texts(View v) {
        if (v instanceof TextView) return (v.isShown() ? "" : "(hidden)") + ((TextView) v).getText() + " | ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        if (v instanceof RecyclerView) b.append("[rows ").append(((ViewGroup) v).getChildCount()).append(" of ")
                .append(((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount()).append("] ");
        return b.toString();
    }

    public static View screen(Activity act) {
        return act.getWindow().getDecorView();
    }

    public static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens started before the step under test
        }
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The main screen on its square tab (bottom tab 2). */
    public static MainActivity squareTab() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) act.findViewById(R.id.bl_main_tab)).getChildAt(2).performClick();
        return act;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls, int nth) {
        int[] seen = {0};
        return (T) walk(fm, cls, nth, seen);
    }

    private static Fragment walk(FragmentManager fm, Class<?> cls, int nth, int[] seen) {
        for (Fragment f : fm.getFragments()) {
            if (f.getClass() == cls && seen[0]++ == nth) return f;
            if (f.isAdded()) {
                Fragment in = walk(f.getChildFragmentManager(), cls, nth, seen);
                if (in != null) return in;
            }
        }
        return null;
    }

    public static <T extends Fragment> T fragment(FragmentActivity act, Class<T> cls, int nth) throws InterruptedException {
        Object[] f = new Object[1];
        AppTestSupport.waitFor(() -> (f[0] = fragment(act.getSupportFragmentManager(), cls, nth)) != null);
        assertNotNull(cls.getSimpleName(), f[0]);
        return cls.cast(f[0]);
    }

    /** The fragment of this class whose arguments hold this value under this key. */
    public static <T extends Fragment> T fragment(FragmentActivity act, Class<T> cls, String key, Object value) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            T f = fragment(act, cls, i);
            if (String.valueOf(value).equals(String.valueOf(f.requireArguments().get(key)))) return f;
        }
        throw new AssertionError(cls.getSimpleName() + " with " + key + " " + value);
    }

    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is open", d);
        return d;
    }

    /** Picks an option of the latest dialog (OptionDialog, the delete confirmation ...). */
    public static void choose(String text) throws InterruptedException {
        TextView t = AppTestSupport.findExactShown(dialog().getWindow().getDecorView(), text);
        assertNotNull("option " + text, t);
        t.performClick();
        AppTestSupport.waitFor(() -> true);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The community tables a test changes; kept and put back around it (other test classes expect the seeded feed). */
    public static final String[] COMMUNITY_TABLES = {"posts", "topics", "joins", "follows", "praises", "comments", "reports"};

    public static List<JsonObject> table(String name) {
        return AppTestSupport.SERVER.store().table(name);
    }

    public static JsonObject row(String table, String field, Object value) {
        return AppTestSupport.SERVER.store().find(table, field, value);
    }

    /** A store row made from another one (test data the user owns: a post, a topic). */
    public static JsonObject copyRow(String table, int fromId, int id, String userId) {
        JsonObject r = row(table, "id", fromId).deepCopy();
        r.addProperty("id", id);
        r.addProperty("user_id", userId);
        table(table).add(0, r);
        return r;
    }

    /** The person allows storage and location, as the app asks before picking files or places. */
    public static void grant() {
        for (com.lorviza.psychological.comm.permission.PermissionTipsPop.PermissionTypeEnum kind
                : com.lorviza.psychological.comm.permission.PermissionTipsPop.PermissionTypeEnum.values()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(kind.getPermissions());
        }
    }

    /** Lets a throttled click (RxView throttleFirst 500 ms) through again. */
    public static void pause() throws InterruptedException {
        Thread.sleep(600);
    }
}
