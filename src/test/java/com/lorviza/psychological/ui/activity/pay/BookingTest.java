/*
 * Exercises booking and paying: the order sheet on consultant e1's page, the booking form, the pay
 * screen, the top-up sheet, the sign screen and the add-visitor form, checking toasts, dialogs and
 * the server store rows each step writes. Robolectric does not start activities on its own, so
 * nextIntent takes each queued start intent off the application and checks its target class, and
 * next builds and sets up that activity from it; every hop between screens is made by the test in
 * this way. Setup lists every table the tests change for keepTables, logs in and grants the audio,
 * camera, phone and Bluetooth permissions, so permission checks in the flows pass; teardown closes
 * the screens and restores the tables.
 */
package com.lorviza.psychological.ui.activity.pay;

import static com.lorviza.psychological.AppTestSupport.find;
import static com.lorviza.psychological.AppTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultGoodsBean;
import com.lorviza.psychological.common.dialog.CreateOrderBottomDialog;
import com.lorviza.psychological.common.dialog.RechargeBottomDialog;
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity;
import com.lorviza.psychological.ui.activity.eap.SignActivity;
import com.lorviza.psychological.ui.activity.oderdetail.OrderDetailAct;
import com.lorviza.psychological.ui.activity.profile.UserProfileActivity;
import com.lorviza.stub.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.callkit.SingleCallActivity;

/** Booking a consultation, paying (the SDKs answer unpaid), topping up and adding a visitor. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /**
     * Evaluated at class load, so the server url is taken before any screen is built.
     */
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server
    /**
     * Tests seed and read rows through this handle; they edit rows returned by find in place and
     * read the same rows back.
     */
    private final Store store = AppTestSupport.SERVER.store();

    @Before
    public void logIn() throws Exception {
        // experts is listed because one test changes WorkStatus, balances because another lowers
        // the balance, and consultProfiles because saveProfile adds a row.
        AppTestSupport.keepTables("orders", "consultProfiles", "consultUsers", "balances", "bills", "signatures", "experts");
        AppTestSupport.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
        AppTestSupport.restoreTables();
    }

    static Intent nextIntent(Class<?> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call consumes one start in
        // queue order.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        // Only the first queued start is checked, so an earlier start of another screen makes this
        // assertion fail.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    static <T extends Activity> ActivityController<T> next(Class<T> type) throws InterruptedException {
        // setup runs the activity through create, start and resume with the intent the app sent,
        // so extras reach the screen as in the app.
        return Robolectric.buildActivity(type, nextIntent(type)).setup();
    }

    /** Taps the order button of the consultant's product with this name, as a person on the consultant's page. */
    static Dialog orderSheet(String product) throws InterruptedException {
        // The sheet always comes from consultant e1's page.
        ConsultDetailsActivity act = Robolectric.buildActivity(ConsultDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsultDetailsActivity.class).putExtra("dataString", "e1")).setup().get();
        RecyclerView rv = act.findViewById(R.id.consult_product_list_rv);
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> {
            // Scans every laid-out row without breaking, so the last row showing the product name
            // wins.
            for (int i = 0; i < rv.getChildCount(); i++) if (find(rv.getChildAt(i), product) != null) row[0] = rv.getChildAt(i);
            // While no visible row matches but the adapter has items, the horizontal list is
            // scrolled 200 px per poll to bring later products on screen.
            if (row[0] == null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) rv.scrollBy(200, 0);
            return row[0] != null;
        });
        row[0].findViewById(R.id.item_consult_service_consult).performClick();
        // Tapping the product's order button opens a CreateOrderBottomDialog; waiting on its type
        // skips any older dialog.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CreateOrderBottomDialog);
        return ShadowDialog.getLatestDialog();
    }

    static Dialog latest(String text) throws InterruptedException {
        // The latest dialog must be showing and contain the text, so a dismissed dialog with the
        // same text does not match.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(find(d.getWindow().getDecorView(), text));
        return d;
    }

    private ActivityController<PayAct> immediateOrderPayScreen() throws InterruptedException {
        Dialog sheet = orderSheet("立即咨询");
        // One tap on the add button must take the duration to 60 and the total to ￥240.0.
        sheet.findViewById(R.id.btn_iv_add).performClick();
        assertEquals("60", ((TextView) sheet.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals("￥240.0", ((TextView) sheet.findViewById(R.id.tv_consulting_sum_amount)).getText().toString());
        sheet.findViewById(R.id.btn_submit_consulting).performClick();
        // The pay screen title must be the product name.
        ActivityController<PayAct> pay = next(PayAct.class);
        assertEquals("立即咨询", ((TextView) pay.get().findViewById(R.id.pay_title)).getText().toString());
        return pay;
    }

    @Test
    public void orderNowGoesToPayWhereWeChatAnswersUnpaidAndTheCheckFails() throws Exception {
        ActivityController<PayAct> pay = immediateOrderPayScreen();
        pay.get().findViewById(R.id.pay_right_now).performClick();
        // The toast shows the WeChat payment attempt fails in this environment.
        waitToast("未安装微信或微信版本过低");
        // pause then resume replays leaving and returning to the screen, which brings up the
        // payment-check dialog; its right button asks the server, and the unpaid order fails the
        // check.
        pay.pause().resume();
        latest("是否支付成功?").findViewById(R.id.tv_right).performClick();
        latest("订单支付状态确认失败");
    }

    @Test
    public void orderNowPaidStartsTheCall() throws Exception {
        ActivityController<PayAct> pay = immediateOrderPayScreen();
        pay.get().findViewById(R.id.pay_right_now).performClick();
        waitToast("未安装微信或微信版本过低");
        // The booking created the only orders row, so get(0) is it; its total matches the sheet's
        // ￥240.0.
        JsonObject order = store.table("orders").get(0);
        assertEquals(240.0, order.get("TotalAmount").getAsDouble(), 0.001);
        // Marking the order paid in the store before the check makes the same dialog lead to
        // SingleCallActivity with this order's id.
        assertTrue(store.markPaid(order.get("Id").getAsString(), "WeiXin"));
        pay.pause().resume();
        latest("是否支付成功?").findViewById(R.id.tv_right).performClick();
        assertEquals(order.get("Id").getAsString(), nextIntent(SingleCallActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void orderNowWithAlipayAnswersUnpaid() throws Exception {
        ActivityController<PayAct> pay = immediateOrderPayScreen();
        // Choosing the Alipay row before paying makes the failure come from that SDK.
        pay.get().findViewById(R.id.layout_ali).performClick();
        pay.get().findViewById(R.id.pay_right_now).performClick();
        waitToast("支付失败");
        assertEquals(5, store.table("orders").get(0).get("OrderState").getAsInt()); // still waiting for payment
    }

    @Test
    public void paySuccessScreenOpensTheOrder() throws Exception {
        PaySuccessAct done = Robolectric.buildActivity(PaySuccessAct.class,
                new Intent(RuntimeEnvironment.getApplication(), PaySuccessAct.class).putExtra("ORDER_ID", "o2")).setup().get();
        done.findViewById(R.id.check_order_button).performClick();
        assertEquals("o2", nextIntent(OrderDetailAct.class).getStringExtra("orderId"));
    }

    @Test
    public void pourWithTooLittleBalanceOffersATopUpThatStaysUnpaid() throws Exception {
        // User 1's balance is lowered to 10.0 before the sheet opens, so the chosen way costs more
        // than is left and a top-up sheet appears.
        store.find("balances", "UserId", "1").addProperty("TotalAmount", 10.0);
        Dialog sheet = orderSheet("立即倾诉");
        RecyclerView ways = sheet.findViewById(R.id.rv_immediately_list);
        AppTestSupport.waitFor(() -> ways.getChildCount() > 0);
        ways.getChildAt(0).performClick();
        Dialog[] shown = new Dialog[1];
        AppTestSupport.waitFor(() -> {
            // Every shown dialog is scanned rather than only the latest, and the wait ends once a
            // RechargeBottomDialog shows the 10.0 balance.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof RechargeBottomDialog) shown[0] = d;
            return shown[0] != null && find(shown[0].getWindow().getDecorView(), "10.0") != null;
        });
        Dialog topUp = shown[0];
        assertNotNull(find(topUp.getWindow().getDecorView(), "10.0"));
        ((RadioButton) topUp.findViewById(R.id.rb_price_50)).setChecked(true);
        ((RadioButton) topUp.findViewById(R.id.rb_wx_pay)).setChecked(true);
        Thread.sleep(450); // the button takes one tap per 400 ms
        topUp.findViewById(R.id.btn_submit).performClick();
        waitToast("未安装微信或微信版本过低");
        // The newest bill is the last row; it must stay WaitPay at 50.0, and the balance must stay
        // at 10.0 since nothing was paid.
        JsonObject bill = store.table("bills").get(store.table("bills").size() - 1);
        assertEquals("WaitPay", bill.get("BillState").getAsString());
        assertEquals(50.0, bill.get("TotalAmount").getAsDouble(), 0.001);
        assertEquals(10.0, store.find("balances", "UserId", "1").get("TotalAmount").getAsDouble(), 0.001);
    }

    @Test
    public void pourWithAConsultantTakingConsultationsCallsAndOfflineSaysSo() throws Exception {
        Dialog sheet = orderSheet("立即倾诉");
        RecyclerView ways = sheet.findViewById(R.id.rv_immediately_list);
        AppTestSupport.waitFor(() -> ways.getChildCount() > 0);
        // With e1's stored state, the first way starts a call at once, and the new order's
        // ProductName is the product tapped.
        ways.getChildAt(0).performClick();
        String order = nextIntent(SingleCallActivity.class).getStringExtra("orderId");
        assertEquals("立即倾诉", store.find("orders", "Id", order).get("ProductName").getAsString());
        // After WorkStatus 15 is set on e1, a fresh sheet for the same product must answer with
        // the offline toast instead of a call.
        store.find("experts", "Id", "e1").addProperty("WorkStatus", 15);
        RecyclerView again = orderSheet("立即倾诉").findViewById(R.id.rv_immediately_list);
        AppTestSupport.waitFor(() -> again.getChildCount() > 0);
        again.getChildAt(0).performClick();
        waitToast("咨询师当前不在线");
    }

    private static ActivityController<SubmitOrderAct> booking(String productId) {
        // The products row is turned into a ConsultGoodsBean with Gson and passed as the data
        // extra, as the consultant page would pass it.
        ConsultGoodsBean product = new Gson().fromJson(AppTestSupport.SERVER.store().find("products", "Id", productId), ConsultGoodsBean.class);
        return Robolectric.buildActivity(SubmitOrderAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitOrderAct.class).putExtra("data", product)).setup();
    }

    @Test
    public void bookingAsksForTypeAndDateThenForTheProfile() throws Exception {
        SubmitOrderAct act = booking("p4").get();
        RecyclerView types = act.findViewById(R.id.consult_type);
        // Waits for the type list and for 300 ms of server quiet, so the form's loads are done
        // before the first to_pay tap.
        AppTestSupport.waitFor(() -> types.getChildCount() > 0 && AppTestSupport.SERVER.quietMillis() > 300);
        act.findViewById(R.id.to_pay).performClick();
        // Without a type, to_pay only shows a toast.
        assertEquals("请选择具体咨询类型", ShadowToast.getTextOfLatestToast());
        types.getChildAt(0).performClick();
        // A pause before the second to_pay tap, as the 450 ms wait does for the top-up button.
        Thread.sleep(550);
        act.findViewById(R.id.to_pay).performClick();
        // With no consultProfiles row for user 1, the dialog button leads to UserProfileActivity.
        latest("请先填写个人档案").findViewById(R.id.dialogButton).performClick();
        nextIntent(UserProfileActivity.class);
    }

    private void saveProfile() {
        // A profile for user 1 with ConsultSex 2, seeded straight into the store so the booking
        // form skips the profile dialog.
        store.table("consultProfiles").add(new Gson().fromJson("{\"UserId\":\"1\",\"ConsultName\":\"张三\",\"ConsultPhone\":\"13800000001\",\"ConsultSex\":2}", JsonObject.class));
    }

    @Test
    public void eapProductAsksToSignTheTermsAndSendsTheSignature() throws Exception {
        saveProfile();
        SubmitOrderAct act = booking("p1").get();
        RecyclerView types = act.findViewById(R.id.consult_type);
        AppTestSupport.waitFor(() -> types.getChildCount() > 0 && AppTestSupport.SERVER.quietMillis() > 300);
        types.getChildAt(0).performClick();
        act.findViewById(R.id.to_pay).performClick();
        // Product p1 asks for the signed terms before payment; the dialog button opens
        // SignActivity.
        latest("签署咨询知情同意书").findViewById(R.id.dialogButton).performClick();
        SignActivity sign = next(SignActivity.class).get();
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.quietMillis() > 300);
        View pad = sign.findViewById(R.id.signature);
        // A down, move and up sequence at rising event times draws one stroke on the pad before
        // submitting.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 80, 20, 0));
        sign.findViewById(R.id.sign_submit).performClick();
        AppTestSupport.waitFor(sign::isFinishing);
        // The stored signature is keyed by expert e1.
        assertNotNull(store.find("signatures", "ExpertId", "e1"));
    }

    @Test
    public void bookingWithProfileAndUndeterminedTimeOpensPay() throws Exception {
        saveProfile();
        SubmitOrderAct act = booking("p4").get();
        RecyclerView types = act.findViewById(R.id.consult_type);
        // Waits for the day list rather than the types, since the time-slot check needs the days
        // loaded.
        AppTestSupport.waitFor(() -> ((RecyclerView) act.findViewById(R.id.rv_day)).getChildCount() > 0 && AppTestSupport.SERVER.quietMillis() > 300);
        types.getChildAt(0).performClick();
        act.findViewById(R.id.to_pay).performClick();
        // With a type but no slot, to_pay shows the slot toast; time_to_appoint then lets the
        // booking go on without a slot.
        assertEquals("请选择具体咨询具体时间段", ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.time_to_appoint).performClick();
        ((EditText) act.findViewById(R.id.personal_file_description)).setText("最近睡不好");
        Thread.sleep(550);
        act.findViewById(R.id.to_pay).performClick();
        PayAct pay = next(PayAct.class).get();
        // The pay title adds the session length to the product name.
        assertEquals("职场压力咨询（50分钟）", ((TextView) pay.findViewById(R.id.pay_title)).getText().toString());
        JsonObject order = store.table("orders").get(0);
        // The description typed on the form is stored as the order's ConsultAsk, and OrderState is
        // 5.
        assertEquals("最近睡不好", order.get("ConsultAsk").getAsString());
        assertEquals(5, order.get("OrderState").getAsInt());
    }

    @Test
    public void addVisitorNeedsANameThenSaves() throws Exception {
        AddConsultUserAct act = Robolectric.buildActivity(AddConsultUserAct.class).setup().get();
        act.findViewById(R.id.add_consult_submit).performClick();
        // Saving with no name stops at a toast before any request.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.add_consult_name)).setText("李四");
        ((EditText) act.findViewById(R.id.add_consult_phone)).setText("13800000009");
        act.findViewById(R.id.add_consult_female).performClick();
        ((EditText) act.findViewById(R.id.add_consult_age)).setText("30");
        ((EditText) act.findViewById(R.id.add_consult_ask)).setText("工作压力");
        // A pause before the second submit tap, as on the booking form.
        Thread.sleep(550);
        act.findViewById(R.id.add_consult_submit).performClick();
        AppTestSupport.waitFor(act::isFinishing);
        JsonObject visitor = store.find("consultUsers", "UserId", "1");
        assertEquals("李四", visitor.get("ConsultName").getAsString());
        // The female button is stored as ConsultSex 2, the same value saveProfile seeds.
        assertEquals(2, visitor.get("ConsultSex").getAsInt());
    }
}
