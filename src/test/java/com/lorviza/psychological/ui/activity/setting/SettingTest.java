/*
 * Tests the settings activity, and the account activity it links to, after AppTestSupport.logIn.
 * open clears the started-activity queue left by logging in, so intents read later come only from
 * this screen, then waits for the phone field to load. tap clicks a row, runs the main looper and
 * returns the class name of the next started activity. The log-out test confirms the dialog, then
 * checks that the account is cleared and the main screen is started.
 */
package com.lorviza.psychological.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.ui.activity.user.AccountAct;
import com.lorviza.psychological.ui.activity.user.MessageRemindActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The older settings screen, started directly after logging in: user info, account, reminders, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    private static SettingAct open() throws InterruptedException {
        AppTestSupport.logIn();
        // Anything the log-in step started would otherwise be returned first by
        // getNextStartedActivity.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SettingAct act = Robolectric.buildActivity(SettingAct.class).setup().get();
        TextView name = act.findViewById(R.id.setting_name);
        // The field is filled from a server response, so it is still empty right after setup.
        AppTestSupport.waitFor(() -> name.length() > 0);
        return act;
    }

    private static String tap(SettingAct act, int id) {
        act.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // If the click started nothing, getNextStartedActivity returns null and getComponent
        // throws, which fails the test.
        return shadowOf(act).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndOpensAccountAndReminders() throws Exception {
        SettingAct act = open();
        // setting_name shows the logged-in user's phone number, and setting_nick_name shows the
        // nickname.
        assertEquals("13800000001", ((TextView) act.findViewById(R.id.setting_name)).getText().toString());
        assertEquals("zhangsan", ((TextView) act.findViewById(R.id.setting_nick_name)).getText().toString());
        assertEquals(AccountAct.class.getName(), tap(act, R.id.setting_account));
        assertEquals(MessageRemindActivity.class.getName(), tap(act, R.id.setting_msg));
    }

    @Test
    public void accountScreenShowsThePhone() throws Exception {
        AppTestSupport.logIn();
        AccountAct act = Robolectric.buildActivity(AccountAct.class).setup().get();
        TextView phone = act.findViewById(R.id.safe_phone);
        AppTestSupport.waitFor(() -> phone.length() > 0);
        assertEquals("13800000001", phone.getText().toString());
    }

    @Test
    public void logOutAfterConfirmClearsTheUserAndOpensMain() throws Exception {
        SettingAct act = open();
        act.findViewById(R.id.setting_login_out).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking tv_right in the latest dialog confirms the log-out.
        dialog.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(AccountHelper.isLogin());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
