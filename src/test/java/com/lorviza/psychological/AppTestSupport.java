package com.lorviza.psychological;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chen.mvvpmodule.util.AccountHelper;
import com.chen.mvvpmodule.util.ActivityStack;
import com.lorviza.psychological.ui.activity.login.LoginAccountAct;
import com.lorviza.stub.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in once for the test JVM and points the app's setting (app.server) at it. */
public final class AppTestSupport {
    public static final StubServer SERVER;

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
}
