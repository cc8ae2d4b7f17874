/*
 * Checks account-and-password login under Robolectric. openAccountLogin reaches LoginAccountAct
 * through LoginTest's helpers, and submit fills the account and password and ticks the agreement
 * box. A correct password must open the main screen and save a chat cache that holds a login token
 * but no password. A wrong one must leave the user logged out on the same screen.
 */
package com.lorviza.psychological.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in with account and password on LoginAccountAct, opened from LoginAct's password-login button. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    private static LoginAccountAct openAccountLogin() {
        // Taps the password-login button on LoginAct and builds the activity its started intent
        // names. That way the screen gets whatever extras LoginAct put on the intent.
        LoginAct login = LoginTest.openLogin();
        login.findViewById(R.id.login_pwd).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginAccountAct.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginAccountAct.class, intent).setup().get();
    }

    private static void submit(LoginAccountAct act, String account, String password) {
        ((TextView) act.findViewById(R.id.account_login_phone)).setText(account);
        ((TextView) act.findViewById(R.id.account_pwd)).setText(password);
        ((CheckBox) act.findViewById(R.id.login_check_box)).setChecked(true);
        act.findViewById(R.id.account_login).performClick();
    }

    @Test
    public void accountAndPasswordLogIn() throws Exception {
        LoginAccountAct act = openAccountLogin();
        submit(act, "zhangsan", "123456");
        assertEquals(MainActivity.class.getName(), LoginTest.waitForNextScreen().getComponent().getClassName());
        assertTrue(AccountHelper.isLogin());
        assertTrue(act.isFinishing());
        // Reads the chat user cache directly from the im_user_cache preferences. A missing entry
        // reads as an empty string, so the loginToken check fails when nothing was saved.
        String chatCache = RuntimeEnvironment.getApplication().getSharedPreferences("im_user_cache", Context.MODE_PRIVATE).getString("user_cache", "");
        assertTrue(chatCache.contains("loginToken"));
        assertFalse(chatCache.contains("password")); // the password stays out of the saved cache
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginAccountAct act = openAccountLogin();
        submit(act, "zhangsan", "654321");
        // The refusal toast arrives only after the server replies, so the test polls for that
        // exact text before asserting.
        AppTestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountHelper.isLogin());
        assertFalse(act.isFinishing());
    }
}
