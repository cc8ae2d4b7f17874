/*
 * Tests how the app keeps and ends a session against the test server. The server's store can
 * expire every token and count refresh calls, and the tests put bad tokens straight into
 * AccountHelper. The privacy settings screen serves as one that sends a request with the token.
 * The main-screen tests reload several tabs at once to check that tokens expiring together cause
 * one refresh, and that a refused refresh opens one login screen. Logging out from settings must
 * clear the chat user and the stored tokens.
 */
package com.lorviza.psychological.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.ui.activity.mine.MineSettingActivity;
import com.lorviza.psychological.ui.activity.mine.PrivacySettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.RongIMClient;

/** Session upkeep: token refresh on 401001, back to login on 401007, logging out. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    /** The privacy settings, opened from the settings screen; they ask for the user by token. */
    private static PrivacySettingActivity openPrivacySettings() {
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_privacy_setting).performClick();
        // Builds the privacy screen from the intent the settings screen started, so it gets the
        // extras that screen set.
        return Robolectric.buildActivity(PrivacySettingActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheRequestRetried() throws Exception {
        AppTestSupport.logIn();
        String oldToken = AccountHelper.getToken();
        // Expiring tokens after login makes the next request fail. Text showing in the letter
        // setting proves the token was refreshed and the request sent again.
        AppTestSupport.SERVER.store().expireTokens();
        PrivacySettingActivity act = openPrivacySettings();
        TextView letters = act.findViewById(R.id.tv_allow_private_letter);
        AppTestSupport.waitFor(() -> letters.length() > 0);
        assertEquals("好友可私信", letters.getText().toString());
        assertNotEquals(oldToken, AccountHelper.getToken());
        assertTrue(AccountHelper.isLogin());

        // a second expiry is refreshed again with the new refresh token
        AppTestSupport.SERVER.store().expireTokens();
        // Read after the first refresh, so a different token afterwards shows that the second
        // refresh used the refresh token handed back by the first.
        String refreshed = AccountHelper.getToken();
        TextView again = openPrivacySettings().findViewById(R.id.tv_allow_private_letter);
        AppTestSupport.waitFor(() -> again.length() > 0);
        assertNotEquals(refreshed, AccountHelper.getToken());
    }

    @Test
    public void unknownTokenSendsTheUserToLogin() throws Exception {
        // A token the server never issued, with no login done, must end on QuickLoginActivity with
        // the user logged out.
        AccountHelper.setToken("Bearer no-such-token");
        PrivacySettingActivity act = openPrivacySettings();
        android.content.Intent[] next = new android.content.Intent[1];
        // Polls the intents started from this activity until one appears, keeping it in the array
        // as in LoginTest.waitForNextScreen.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(QuickLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(AccountHelper.isLogin());
    }

    @Test
    public void refusedRefreshSendsTheUserToLogin() throws Exception {
        AppTestSupport.logIn();
        // A refresh token the server does not accept means the expired request cannot be renewed.
        // The letter setting must stay empty while the login screen opens.
        AccountHelper.setRefreshToken("used-up");
        AppTestSupport.SERVER.store().expireTokens();
        PrivacySettingActivity act = openPrivacySettings();
        android.content.Intent[] next = new android.content.Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(QuickLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(((TextView) act.findViewById(R.id.tv_allow_private_letter)).length() == 0);
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    /** The main screen after a login, quiet, with the screens it started taken off the list. */
    private static ActivityController<MainActivity> openMainScreen() throws Exception {
        AppTestSupport.logIn();
        AppTestSupport.closeScreens(); // the login screen is done
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the server has had no request for over 300 ms, so the main screen's first
        // loads are over. It then drains every started intent, so later counts see only new ones.
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.quietMillis() > 300);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return main;
    }

    /**
     * Asks the main screen for its tabs' data again (the mine tab sends several requests at once) and
     * counts the login screens it opens. Once one opens, the main screen is covered, as the system
     * does when the new screen shows: stopped, its window no longer visible.
     */
    private static int loginScreensAfterReload(ActivityController<MainActivity> main) throws Exception {
        com.chaychan.library.BottomBarLayout bar = main.get().findViewById(R.id.bl_main_tab);
        // Taps the fifth tab, then the second, so several requests go out together after the
        // tokens have expired.
        bar.getChildAt(4).performClick();
        bar.getChildAt(1).performClick();
        int logins = 0;
        long deadline = System.currentTimeMillis() + 10_000;
        // Runs until the 10 s deadline or, once a login has opened, until the server has been
        // quiet for 500 ms. With no login it runs to the deadline, so a passing zero-login case
        // takes about ten seconds.
        while (System.currentTimeMillis() < deadline && (logins == 0 || AppTestSupport.SERVER.quietMillis() < 500)) {
            // Runs one main-looper task at a time so responses are handled between checks, and
            // sleeps 10 ms when nothing is queued.
            if (shadowOf(android.os.Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            android.content.Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // logins++ == 0 holds only for the first login intent. The screen is therefore
                // paused and hidden once, while any later login intents are still counted.
                if (next.getComponent().getClassName().contains("Login") && logins++ == 0) {
                    main.pause().stop();
                    main.get().getWindow().getDecorView().setVisibility(android.view.View.INVISIBLE);
                }
            }
        }
        return logins;
    }

    @Test
    public void mainScreenRequestsExpiringTogetherRefreshOnce() throws Exception {
        ActivityController<MainActivity> main = openMainScreen();
        String oldToken = AccountHelper.getToken();
        int refreshes = AppTestSupport.SERVER.store().refreshCalls();
        AppTestSupport.SERVER.store().expireTokens();
        // Zero login screens and exactly one extra refresh call mean that all the requests failing
        // together shared a single refresh.
        assertEquals(0, loginScreensAfterReload(main));
        assertEquals(refreshes + 1, AppTestSupport.SERVER.store().refreshCalls());
        assertNotEquals(oldToken, AccountHelper.getToken());
        assertTrue(AccountHelper.isLogin());
    }

    @Test
    public void refusedRefreshOnTheMainScreenEndsTheSessionOnce() throws Exception {
        ActivityController<MainActivity> main = openMainScreen();
        AccountHelper.setRefreshToken("used-up");
        int refreshes = AppTestSupport.SERVER.store().refreshCalls();
        AppTestSupport.SERVER.store().expireTokens();
        // Even though several requests fail, only one login screen may open, and the refused
        // refresh is tried exactly once.
        assertEquals(1, loginScreensAfterReload(main));
        assertEquals(refreshes + 1, AppTestSupport.SERVER.store().refreshCalls());
        assertTrue(android.text.TextUtils.isEmpty(AccountHelper.getRefreshToken())); // the user's session is gone
    }

    @Test
    public void loggingOutClearsTheUser() throws Exception {
        AppTestSupport.logIn();
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        // Logout asks for confirmation, and tv_right in the latest dialog is the button that goes
        // ahead.
        settings.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertTrue(settings.isFinishing());
        AccountHelper.init(RuntimeEnvironment.getApplication()); // the stored user, as the next start reads it
        assertFalse(AccountHelper.isLogin());
        assertNull(AccountHelper.getRefreshToken());
    }
}
