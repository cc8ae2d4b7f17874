/*
 * Drives phone-and-SMS login under Robolectric. openLogin goes through LoginEnter.toLogin as the
 * app does, and the other tests in this package reuse it together with waitForNextScreen. The main
 * test requests a code, advances the main looper's clock through the countdown, reads the code the
 * server stored for the number and logs in. Another test walks the form's refusals in order, and
 * the last picks a country code from SelectCountryAct.
 */
package com.lorviza.psychological.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import io.rong.imlib.RongIMClient;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in with phone number and SMS code on LoginAct, as LoginEnter opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13911112222";
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    static LoginAct openLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // Passing false starts LoginAct rather than quick login. Robolectric does not launch
        // started activities, so the intent is taken from the application's shadow and built by
        // hand.
        LoginEnter.Companion.toLogin(app, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginAct.class, intent).setup().get();
    }

    static void type(LoginAct act, int id, String text) {
        ((TextView) act.findViewById(id)).setText(text);
    }

    static Intent waitForNextScreen() throws InterruptedException {
        // A one-element array lets the lambda keep the intent it polls for. getNextStartedActivity
        // removes the intent it returns, so the value must be saved on the very poll that finds
        // it.
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Get code sends an SMS and starts the countdown; the code then logs in and opens the main screen. */
    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        LoginAct act = openLogin();
        type(act, R.id.login_phone, PHONE);
        TextView getCode = act.findViewById(R.id.login_get_code);
        getCode.performClick();
        // Waits for the countdown text to appear; the starting second is not checked.
        AppTestSupport.waitFor(() -> getCode.getText().toString().endsWith("s后重新发送"));
        // Advancing the main looper 58 s leaves the button disabled, and one more second
        // re-enables it. So the countdown ends more than 58 s and at most 59 s after the text
        // appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(getCode.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新发送", getCode.getText().toString());
        assertTrue(getCode.isClickable());

        // The server's store records the code it sent to this number, so the test types that exact
        // code rather than a fixed one.
        type(act, R.id.login_code, AppTestSupport.SERVER.store().smsCode(PHONE));
        ((CheckBox) act.findViewById(R.id.login_check_box)).setChecked(true);
        act.findViewById(R.id.login).performClick();

        assertEquals(MainActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
        assertTrue(act.isFinishing());
        // A signed-in chat client reports a current user id. Re-reading AccountHelper from storage
        // then checks that the saved token, not only the one in memory, starts with the Bearer
        // prefix.
        assertNotNull(RongIMClient.getInstance().getCurrentUserId());
        AccountHelper.init(RuntimeEnvironment.getApplication()); // the stored user, as the next start reads it
        assertTrue(AccountHelper.getToken().startsWith("Bearer "));
    }

    /** The screen's own checks (agreement, empty phone or code) and the server's refusal of a wrong code. */
    @Test
    public void wrongOrMissingInputIsRefusedWithAToast() throws Exception {
        // Each step reads only the latest toast, so the steps must run in this order. No phone,
        // then no agreement, then no phone at login, then no code, then a wrong code that only the
        // server can reject.
        LoginAct act = openLogin();
        act.findViewById(R.id.login_get_code).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        act.findViewById(R.id.login).performClick();
        assertEquals("请勾选同意相关协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) act.findViewById(R.id.login_check_box)).setChecked(true);
        Thread.sleep(600); // the button takes one tap per 500 ms
        act.findViewById(R.id.login).performClick();
        assertEquals("手机号未填写", ShadowToast.getTextOfLatestToast());

        type(act, R.id.login_phone, PHONE);
        Thread.sleep(600);
        act.findViewById(R.id.login).performClick();
        assertEquals("验证码未填写", ShadowToast.getTextOfLatestToast());

        // The server answers a wrong code asynchronously, so the test waits for the toast. It then
        // checks that the user is still logged out, nothing was started and the screen stays open.
        type(act, R.id.login_code, "000000");
        Thread.sleep(600);
        act.findViewById(R.id.login).performClick();
        AppTestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountHelper.isLogin());
        assertNull(shadowOf(act).getNextStartedActivity());
        assertFalse(act.isFinishing());
    }

    /** The country label opens the picker; a picked country's code shows in the label. */
    @Test
    public void pickedCountryCodeShowsInTheLabel() throws Exception {
        LoginAct act = openLogin();
        TextView label = act.findViewById(R.id.login_phone_type);
        label.performClick();
        Intent pick = shadowOf(act).getNextStartedActivity();
        assertEquals(SelectCountryAct.class.getName(), pick.getComponent().getClassName());
        SelectCountryAct countries = Robolectric.buildActivity(SelectCountryAct.class, pick).setup().get();
        androidx.recyclerview.widget.RecyclerView list = countries.findViewById(R.id.country_rv);
        // The picker's list loads asynchronously and must hold six countries. Typing in the search
        // box must leave exactly one.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);

        ((TextView) countries.findViewById(R.id.country_search_input)).setText("香港");
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying the list out by hand creates its row views, so getChildAt(0) is not
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        TextView name = list.getChildAt(0).findViewById(R.id.super_tv_name);
        assertEquals("中国香港", name.getText().toString());
        // Tapping the row must finish the picker and put the dialing code 852 into LoginAct's
        // label.
        list.getChildAt(0).performClick();

        assertTrue(countries.isFinishing());
        assertEquals("852", label.getText().toString());
    }
}
