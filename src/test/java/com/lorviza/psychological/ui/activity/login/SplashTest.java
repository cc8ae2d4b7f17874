/*
 * Drives SplashAct under Robolectric in three login states and checks which screen it starts next
 * and what becomes of the stored token. Each test reads the started intent through next, and
 * closeScreens runs after every test. The two logged-in cases poll with waitFor until the activity
 * finishes, while the logged-out case asserts straight after setup, so that path must finish
 * within setup.
 */
package com.lorviza.psychological.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older launcher: refreshes the token of a logged-in user, then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    private static String next(SplashAct act) {
        android.content.Intent i = shadowOf(act).getNextStartedActivity();
        // Returns null when nothing was started, so assertEquals then fails showing the expected
        // class instead of throwing; getNextStartedActivity also consumes the intent, so a second
        // call would see the following one.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void loggedInUserGetsAFreshTokenThenTheMainScreen() throws Exception {
        AppTestSupport.logIn();
        // Drops intents queued while logging in, so next sees only what SplashAct starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        String oldToken = AccountHelper.getToken();
        SplashAct act = Robolectric.buildActivity(SplashAct.class).setup().get();
        AppTestSupport.waitFor(act::isFinishing);
        assertEquals(MainActivity.class.getName(), next(act));
        // A changed token shows the refresh reply was stored, not only that the screen moved on.
        assertNotEquals(oldToken, AccountHelper.getToken());
    }

    @Test
    public void refusedRefreshClosesTheScreenAndAsksForLogin() throws Exception {
        AppTestSupport.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A refresh token the server does not know drives the refused-refresh path.
        AccountHelper.setRefreshToken("unknown");
        SplashAct act = Robolectric.buildActivity(SplashAct.class).setup().get();
        AppTestSupport.waitFor(act::isFinishing);
        assertTrue(act.isFinishing());
        assertFalse(AccountHelper.isLogin());
        String next = next(act);
        // The class name is the failure message; if no screen was started, next is null and
        // contains throws.
        assertTrue(next, next.contains(".login."));
    }

    @Test
    public void loggedOutUserGoesStraightToTheMainScreen() {
        SplashAct act = Robolectric.buildActivity(SplashAct.class).setup().get();
        // No waiting here: with nobody logged in, SplashAct has already finished by the end of
        // setup.
        assertTrue(act.isFinishing());
        assertEquals(MainActivity.class.getName(), next(act));
    }
}
