/*
 * Robolectric tests that drive the account screens against the in-process stub server and check
 * effects both on screen and in its Store tables. Each test reaches a screen through the mine page
 * and settings, by opening the activity started from another, or by building it directly after
 * logIn. Server replies arrive asynchronously, so assertions come after waitFor or waitToast.
 * Tests that change users, bills or balances call keepTables first, and the @After hook restores
 * those tables after closing every screen.
 */
package com.lorviza.psychological.ui.activity.user;

import static com.lorviza.psychological.AppTestSupport.findExact;
import static com.lorviza.psychological.AppTestSupport.open;
import static com.lorviza.psychological.AppTestSupport.waitToast;
import static com.lorviza.psychological.ui.activity.mine.MineTest.fromMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.mvvpmodule.util.AccountHelper;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.im.IMManager;
import com.lorviza.psychological.ui.activity.login.WebCommonAct;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.ui.activity.mine.MineSettingActivity;
import com.lorviza.psychological.ui.activity.user.x.CommonEditActivity;
import com.lorviza.psychological.ui.activity.user.x.RechargeActivity;
import com.lorviza.psychological.ui.activity.user.x.RechargeRecordActivity;
import com.lorviza.psychological.ui.activity.user.x.UserInfoActivity;
import com.lorviza.stub.server.Store;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Account screens: balance and records, personal info, message reminders, about, account. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server
    /**
     * Shared by all tests, and read directly so assertions see what the server stored rather than
     * what a screen shows.
     */
    private static final Store STORE = AppTestSupport.SERVER.store();

    @After
    public void closeScreens() throws Exception {
        // Runs after every test, including failed ones, so screens and changed tables never leak
        // into the next test.
        AppTestSupport.closeScreens();
        AppTestSupport.restoreTables();
    }

    /**
     * Collects every NumberPicker depth first in child order; the instanceof check in the loop
     * condition stops recursion at leaf views, and the date test indexes the result as year,
     * month, day.
     */
    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Counts the adapter's data list; a list backed by any other adapter type throws
     * ClassCastException here.
     */
    private static int bills(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Reads user 1's TotalAmount from the balances table and returns 0 when there is no row, so a
     * missing row and a zero balance look the same.
     */
    private static double balance() {
        for (JsonObject b : STORE.table("balances")) {
            if (b.get("UserId").getAsString().equals("1")) return b.get("TotalAmount").getAsDouble();
        }
        return 0;
    }

    @Test
    public void rechargeShowsBalanceStartsAnUnpaidBillAndRefunds() throws Exception {
        // Both tables change here: submitting adds an unpaid bill and the refund takes the balance
        // from 100 to 0.
        AppTestSupport.keepTables("bills", "balances");
        RechargeActivity act = fromMine(R.id.ll_mine_wallet, RechargeActivity.class);
        TextView shown = act.findViewById(R.id.tv_blance);
        // The balance text fills in only after the server replies, so the assertion waits for it
        // first.
        AppTestSupport.waitFor(() -> shown.getText().toString().startsWith("100"));
        assertTrue(shown.getText().toString().startsWith("100"));

        act.findViewById(R.id.btn_submit).performClick();
        // With no amount entered, submit only shows the empty-amount toast.
        assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());
        ((RadioButton) act.findViewById(R.id.rb_price_50)).setChecked(true);
        // Checking the 50 preset writes 50 into the amount field.
        assertEquals("50", ((EditText) act.findViewById(R.id.et_price)).getText().toString());
        assertTrue(((RadioButton) act.findViewById(R.id.rb_price_50)).isChecked()); // the preset stays chosen
        ((RadioButton) act.findViewById(R.id.rb_wx_pay)).setChecked(true);
        // The count taken before submitting becomes the index of the new bill, which holds only if
        // the server appends bills at the end.
        int bills = STORE.table("bills").size();
        act.findViewById(R.id.btn_submit).performClick();
        // WeChat cannot be reached under Robolectric, so payment stops at this toast, leaving the
        // bill unpaid and the balance still 100.
        waitToast("未安装微信或微信版本过低");
        JsonObject bill = STORE.table("bills").get(bills);
        assertEquals("待支付", bill.get("BillStateName").getAsString());
        assertEquals(100.0, balance(), 0.001);

        act.findViewById(R.id.tv_refund).performClick();
        // The refund dialog appears asynchronously, so the test waits until the latest dialog
        // holds a view with this exact text.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findExact(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请退款") != null);
        findExact(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请退款").performClick();
        waitToast("退款申请已提交，预计1-3个工作日原路退回");
        assertEquals(0.0, balance(), 0.001);
    }

    @Test
    public void recordsFollowTheChosenDates() throws Exception {
        RechargeActivity recharge = fromMine(R.id.ll_mine_wallet, RechargeActivity.class);
        recharge.findViewById(R.id.btn_record).performClick();
        RechargeRecordActivity act = open(RechargeRecordActivity.class, recharge);
        RecyclerView list = act.findViewById(R.id.recycler_view);
        // Waiting for 300 ms without server traffic lets the first record query finish, so the
        // zero below is a loaded result and not an empty list still waiting for data.
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.quietMillis() > 300);
        assertEquals(0, bills(list)); // the seeded bill is older than 30 days
        act.findViewById(R.id.filter_time).performClick();
        act.findViewById(R.id.filter_starttime_btn).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels 0, 1 and 2 receive 2024, 2 and 1, giving a start date of 2024-02-01, as the
        // filter label check below confirms.
        pickers(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(2024);
        wheels.get(1).setValue(2);
        wheels.get(2).setValue(1);
        // Confirming the picker only sets the start date; filter_confirm reloads the list, and the
        // seeded bill then falls inside the range.
        findExact(picker.getWindow().getDecorView(), "确定").performClick();
        act.findViewById(R.id.filter_confirm).performClick();
        AppTestSupport.waitFor(() -> bills(list) == 1);
        assertEquals(1, bills(list));
        assertTrue(((TextView) act.findViewById(R.id.filter_time)).getText().toString().startsWith("2024-02-01 至"));
    }

    @Test
    public void personalInfoNicknameEditAndEmptyRule() throws Exception {
        AppTestSupport.keepTables("users");
        // Logged in before the activity is built, so it loads user 1's profile.
        AppTestSupport.logIn();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView nick = info.findViewById(R.id.tv_nickname_value);
        AppTestSupport.waitFor(() -> nick.getText().toString().equals("张三"));
        assertEquals("1990-01-01", ((TextView) info.findViewById(R.id.tv_birthday_value)).getText().toString());
        // The seeded user has no marital status, which shows as empty text.
        assertEquals("", ((TextView) info.findViewById(R.id.tv_marital_status_value)).getText().toString());
        info.findViewById(R.id.ll_nickname).performClick();
        CommonEditActivity edit = open(CommonEditActivity.class, info);
        EditText field = edit.findViewById(R.id.et_content);
        assertEquals("张三", field.getText().toString());
        // A nickname made only of whitespace is rejected like an empty one.
        field.setText(" ");
        edit.findViewById(R.id.toolbar_right).performClick();
        assertEquals("请输入修改昵称", ShadowToast.getTextOfLatestToast());
        field.setText("三三");
        edit.findViewById(R.id.toolbar_right).performClick();
        // The edit screen finishes only after the server accepts the change.
        AppTestSupport.waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
        assertEquals("三三", STORE.userById("1").get("NickName").getAsString());
        // Both the server copy and the locally cached account must carry the new nickname.
        assertEquals("三三", AccountHelper.getUser().getNickName());
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        AppTestSupport.keepTables("users");
        AppTestSupport.logIn();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Waiting for the nickname means the profile has loaded before the avatar is tapped.
        AppTestSupport.waitFor(() -> ((TextView) info.findViewById(R.id.tv_nickname_value)).length() > 0);
        info.findViewById(R.id.iv_avator).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_start_album).performClick();
        // The album is started for result; this intent is kept so the album's answer can be routed
        // back to the info screen.
        Intent albumIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, albumIntent).setup().get();
        File picked = new File(info.getCacheDir(), "picked.png");
        // A real 80x40 PNG on disk gives the crop screen an image it can decode.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album itself starts a picker for result; the test answers it with the file's Uri.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // The album's result code and intent go back under the original request intent so the info
        // screen can match the request.
        shadowOf(info).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        Intent cropIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        findExact(crop.getWindow().getDecorView(), "完成").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop writes its output to the path named in the outPath extra.
        assertTrue(new File(cropIntent.getStringExtra("outPath")).length() > 0);
        // The old URL is captured so the wait below can see the upload replace it.
        String before = STORE.userById("1").get("HeadImageUrl").getAsString();
        shadowOf(info).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        AppTestSupport.waitFor(() -> !STORE.userById("1").get("HeadImageUrl").getAsString().equals(before));
        String url = STORE.userById("1").get("HeadImageUrl").getAsString();
        // The server updates first and the cached account afterwards, so each gets its own wait.
        AppTestSupport.waitFor(() -> url.equals(AccountHelper.getUser().getHeadImageUrl()));
        assertNotEquals(before, url);
        assertEquals(url, AccountHelper.getUser().getHeadImageUrl());
    }

    @Test
    public void messageRemindSwitchesAreKept() {
        MessageRemindActivity act = Robolectric.buildActivity(MessageRemindActivity.class).setup().get();
        View remind = act.findViewById(R.id.siv_remind);
        // Reminders start switched on; turning them off also disables the notice item.
        assertTrue(IMManager.getInstance().getRemindStatus());
        remind.performClick();
        assertFalse(IMManager.getInstance().getRemindStatus());
        assertFalse(act.findViewById(R.id.siv_notice).isEnabled());
        act.findViewById(R.id.siv_targeted_push).performClick();
        // A new instance shows targeted push as checked, so the toggle outlives the activity that
        // set it.
        MessageRemindActivity again = Robolectric.buildActivity(MessageRemindActivity.class).setup().get();
        assertTrue(((android.widget.Switch) find(again.findViewById(R.id.siv_targeted_push))).isChecked());
        again.findViewById(R.id.siv_notice).performClick();
        MessageDonotDisturbSettingActivity quiet = open(MessageDonotDisturbSettingActivity.class, again);
        assertNotNull(quiet.findViewById(R.id.siv_donot_disturb));
    }

    /**
     * siv_targeted_push is a container, so the Switch inside it is found depth first; returns the
     * first Switch or null if there is none.
     */
    private static View find(View v) {
        if (v instanceof android.widget.Switch) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View s = find(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    @Test
    public void aboutOpensAgreementPages() throws Exception {
        MineSettingActivity settings = fromMine(R.id.iv_app_setting, MineSettingActivity.class);
        settings.findViewById(R.id.rl_about_app).performClick();
        AboutAct about = open(AboutAct.class, settings);
        about.findViewById(R.id.about_agreement).performClick();
        // The agreement opens as a started activity, not a dialog, so it is read from the shadow's
        // started intents.
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebCommonAct.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
    }

    @Test
    public void accountShowsPhoneAndCancellationRestartsLoggedOut() throws Exception {
        AppTestSupport.logIn();
        AccountAct act = Robolectric.buildActivity(AccountAct.class).setup().get();
        TextView phone = act.findViewById(R.id.safe_phone);
        AppTestSupport.waitFor(() -> phone.length() > 0);
        // The phone field fills in after the account request returns the seeded user's number.
        assertEquals("13800000001", phone.getText().toString());
        act.findViewById(R.id.safe_account).performClick();
        // Cancelling the account needs confirmation in a dialog before it logs out.
        findExact(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertFalse(AccountHelper.isLogin());
        // The restart is started from the application, not from the account screen, so the intent
        // is read from the application's shadow.
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
