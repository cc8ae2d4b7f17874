/*
 * Tests one-tap login with the device's number. @Before sets the app.localPhone system property
 * and gives MyApplication a PhoneNumberAuthHelper, and @After clears the property. openQuickLogin
 * starts QuickLoginActivity through LoginEnter and waits for its auth dialog; tap presses a button
 * in that dialog by its label. One test logs in straight to the main screen, the other falls back
 * to LoginAct.
 */
package com.lorviza.psychological.ui.activity.login;

import static com.lorviza.psychological.AppTestSupport.findExact;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.coom.MyApplication;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One-tap login with the device's own number (QuickLoginActivity through LoginEnter.toLogin(ctx, true)). */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    @Before
    public void numberAuthAsTheMainScreenSetsItUp() {
        // The property is set before each test and cleared in @After, so it exists only while
        // these tests run.
        System.setProperty("app.localPhone", "13722223333");
        MyApplication.phoneHelper = PhoneNumberAuthHelper.getInstance(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void noLocalNumber() {
        System.clearProperty("app.localPhone");
    }

    private static QuickLoginActivity openQuickLogin() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Passing true starts QuickLoginActivity instead of LoginAct, which the assertion below
        // checks.
        LoginEnter.Companion.toLogin(app, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(QuickLoginActivity.class.getName(), intent.getComponent().getClassName());
        QuickLoginActivity act = Robolectric.buildActivity(QuickLoginActivity.class, intent).setup().get();
        // The one-tap page is a dialog shown after the activity starts, so this returns only once
        // a dialog exists.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return act;
    }

    private static void tap(String text) {
        Dialog page = ShadowDialog.getLatestDialog();
        // Uses findExact rather than find, so the button is matched by its whole label.
        findExact(page.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void oneTapLogsInWithTheLocalNumber() throws Exception {
        openQuickLogin();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap("本机号码一键登录");
        assertEquals(MainActivity.class.getName(), LoginTest.waitForNextScreen().getComponent().getClassName());
        assertTrue(AccountHelper.isLogin());
        // After a successful login, the auth dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void otherNumberOpensThePhoneLogin() throws Exception {
        QuickLoginActivity act = openQuickLogin();
        tap("其他手机号码登录");
        // Choosing another number finishes this screen and starts LoginAct for phone-and-code
        // login.
        AppTestSupport.waitFor(act::isFinishing);
        assertEquals(LoginAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
    }
}
