/*
 * Drives the order screens under Robolectric against AppTestSupport.SERVER. Each test opens a real
 * activity, polls until rows arrive over the network, taps views by id or by visible text, then
 * checks both the UI and the rows in the server's store. Setup calls keepTables on the three
 * tables these tests write and logs in; teardown closes all screens and then calls restoreTables.
 * The static helpers are shared by every test: page selects a tab and flushes the main looper so
 * its fragment exists, row polls that fragment's list for a child showing some text, and confirm
 * taps a button in the newest dialog.
 */
package com.lorviza.psychological.ui.activity.order;

import static com.lorviza.psychological.AppTestSupport.find;
import static com.lorviza.psychological.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.dialog.OrderBottomDialog;
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity;
import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity;
import com.lorviza.psychological.ui.activity.mine.OrderTimeResetActivity;
import com.lorviza.psychological.ui.activity.oderdetail.OrderDetailAct;
import com.lorviza.psychological.ui.activity.order.fragment.OrderFinishFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitConsultFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitFra;
import com.lorviza.psychological.ui.activity.user.x.EvaluateActivity;
import com.lorviza.psychological.ui.activity.user.x.EvaluateFragment;
import com.lorviza.psychological.ui.activity.user.x.EvaluatePublashActivity;

import io.rong.callkit.VideoPlugin;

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

import java.util.ArrayList;
import java.util.List;

/** My orders (four tabs), order detail, rescheduling and reviews, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Evaluated when the class loads, so the server's url is taken before any test method or
     * activity runs.
     */
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    @Before
    public void logIn() throws Exception {
        // orders is changed by the cancel, finish and reschedule-agree tests, reviews by the
        // review test, and orderResets by both reschedule tests.
        AppTestSupport.keepTables("orders", "reviews", "orderResets");
        AppTestSupport.logIn();
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
        AppTestSupport.restoreTables();
    }

    /** The row of a tab's list that shows the text, once it arrives. */
    static View row(View page, String text) throws InterruptedException {
        // A one-slot array, because the polling lambda may only capture effectively final locals
        // but must hand the found row back.
        View[] r = new View[1];
        AppTestSupport.waitFor(() -> {
            // The list is looked up on every poll and null-checked, so polling keeps going until
            // the fragment's view holds the list.
            RecyclerView rv = page.findViewById(R.id.pull_refresh_rv);
            // Only laid-out children are scanned, not adapter items, so a row must be on screen to
            // be found.
            for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
                // The assignment sits inside the return, so the first child whose subtree shows
                // the text is stored and ends the wait with true.
                if (find(rv.getChildAt(i), text) != null) return (r[0] = rv.getChildAt(i)) != null;
            }
            return false;
        });
        // If waitFor stops without a match, r[0] stays null and this assertion names the missing
        // text.
        assertNotNull("row " + text, r[0]);
        return r[0];
    }

    /**
     * Tab indexes used here are 0 for OrderWaitFra, 1 for OrderWaitConsultFra and 3 for
     * OrderFinishFra.
     */
    static View page(OrderAct act, int tab, Class<?> type) {
        ((TabLayout) act.findViewById(R.id.order_tab)).getTabAt(tab).select();
        // Runs the pending main-looper work so the tab's fragment transaction has finished before
        // the fragments are listed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            // Compares the exact class, so a subclass of type does not match; the first such
            // fragment's view is returned.
            if (f.getClass() == type) return f.requireView();
        }
        throw new AssertionError("no page " + type);
    }

    static void confirm(String text) {
        // Only the most recently created dialog is searched, so confirm must follow the tap that
        // opened it.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        // When no view shows the text, find returns null and this line throws a
        // NullPointerException.
        find(d.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void cancelAskedFirstThenTheOrderLeavesTheToPayTab() throws Exception {
        OrderAct act = Robolectric.buildActivity(OrderAct.class).setup().get();
        View page = page(act, 0, OrderWaitFra.class);
        // The row is for order o3 in the first tab; the first dialog answer must leave its
        // OrderState at 5.
        row(page, "个体心理咨询").findViewById(R.id.cancel_order).performClick();
        confirm("我再想想");
        assertEquals(5, AppTestSupport.SERVER.store().find("orders", "Id", "o3").get("OrderState").getAsInt());
        // The row is fetched again for the second attempt rather than reused from before the first
        // dialog.
        row(page, "个体心理咨询").findViewById(R.id.cancel_order).performClick();
        confirm("确定取消");
        // The row leaves the list only after the server answers, so this waits; the following
        // assertion fails if the wait ran out.
        AppTestSupport.waitFor(() -> find(page, "个体心理咨询") == null);
        assertNull(find(page, "个体心理咨询"));
        // The second dialog answer moves o3's stored OrderState from 5 to 20.
        assertEquals(20, AppTestSupport.SERVER.store().find("orders", "Id", "o3").get("OrderState").getAsInt());
    }

    @Test
    public void finishMovesTheOrderToTheFinishedTab() throws Exception {
        OrderAct act = Robolectric.buildActivity(OrderAct.class).setup().get();
        View page = page(act, 1, OrderWaitConsultFra.class);
        row(page, "亲子关系咨询").findViewById(R.id.tv_finish).performClick();
        confirm("确定完成");
        AppTestSupport.waitFor(() -> find(page, "亲子关系咨询") == null);
        assertNull(find(page, "亲子关系咨询"));
        // The same order must then show up in the fourth tab; row polls until that page's list
        // loads it.
        row(page(act, 3, OrderFinishFra.class), "亲子关系咨询");
    }

    @Test
    public void rowOpensTheOrderDetail() throws Exception {
        OrderAct act = Robolectric.buildActivity(OrderAct.class).setup().get();
        row(page(act, 1, OrderWaitConsultFra.class), "亲子关系咨询").findViewById(R.id.content_layout).performClick();
        OrderDetailAct detail = next(OrderDetailAct.class);
        TextView number = detail.findViewById(R.id.detail_order_num);
        AppTestSupport.waitFor(() -> number.getText().length() > 0);
        // The detail screen fills the order number after its request returns, hence the wait on a
        // non-empty text first.
        assertEquals("o2", number.getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.detail_totalmoney)).getText().toString().contains("350"));
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.quietMillis() > 300); // o2 has no consult profile
        detail.findViewById(R.id.scan_personal_file).performClick();
        // With no profile for o2, tapping the personal-file button must not queue any activity
        // start.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theToPayTabStillListsItsOrderAfterTheScreenIsRecreated() throws Exception {
        ActivityController<OrderAct> screen = Robolectric.buildActivity(OrderAct.class).setup();
        row(page(screen.get(), 0, OrderWaitFra.class), "个体心理咨询");
        // recreate destroys and rebuilds the activity, so page searches the new activity's
        // fragment manager and must find the restored page still listing the order.
        screen.recreate(); // as on a configuration change
        row(page(screen.get(), 0, OrderWaitFra.class), "个体心理咨询");
    }

    @Test
    public void rescheduleNeedsATimeThenSendsTheRequest() throws Exception {
        OrderAct act = Robolectric.buildActivity(OrderAct.class).setup().get();
        row(page(act, 1, OrderWaitConsultFra.class), "亲子关系咨询").findViewById(R.id.reschedule_reset_time).performClick();
        OrderTimeResetActivity reset = next(OrderTimeResetActivity.class);
        RecyclerView dates = reset.findViewById(R.id.h_recycler_view);
        // The date strip fills asynchronously; the first save tap must then fail with a toast
        // because no time slot is chosen.
        AppTestSupport.waitFor(() -> dates.getChildCount() > 0);
        reset.findViewById(R.id.btn_reset_time_save).performClick();
        assertEquals("请选择时间段", ShadowToast.getTextOfLatestToast());
        RecyclerView times = reset.findViewById(R.id.grid_recycler_view);
        // Taps the second date, then the first slot row whose text shows the bookable marker; if
        // no slot shows it, none is tapped.
        dates.getChildAt(1).performClick();
        AppTestSupport.waitFor(() -> times.getChildCount() > 0);
        for (int i = 0; i < times.getChildCount(); i++) {
            if (find(times.getChildAt(i), "可约") != null) {
                times.getChildAt(i).performClick();
                break;
            }
        }
        ((EditText) reset.findViewById(R.id.remark_et)).setText("临时出差");
        reset.findViewById(R.id.btn_reset_time_save).performClick();
        // The screen finishes only after a successful save, so waiting on isFinishing orders the
        // toast and store checks after the request.
        AppTestSupport.waitFor(reset::isFinishing);
        assertEquals("改期成功", ShadowToast.getTextOfLatestToast());
        // get(0) assumes the new request is the first row of orderResets.
        JsonObject req = AppTestSupport.SERVER.store().table("orderResets").get(0);
        assertEquals("o2", req.get("OrderId").getAsString());
        assertEquals("临时出差", req.get("Description").getAsString());
    }

    @Test
    public void theConsultantsRescheduleRequestIsAgreedOnTheDetailAndTheOrderTakesTheTime() throws Exception {
        // A pending request for o2 (ReviewedState 0, started by user 103) is seeded before the
        // activity starts, so the detail's first load already sees it.
        AppTestSupport.SERVER.store().table("orderResets").add(new Gson().fromJson("{\"Id\":\"r1\",\"OrderId\":\"o2\",\"InitiatorId\":\"103\","
                + "\"AppointmentDate\":\"2027-01-08\",\"StartTime\":\"14:00\",\"EndTime\":\"14:50\",\"Description\":\"临时出差\",\"ReviewedState\":0}", JsonObject.class));
        OrderAct act = Robolectric.buildActivity(OrderAct.class).setup().get();
        row(page(act, 1, OrderWaitConsultFra.class), "亲子关系咨询").findViewById(R.id.content_layout).performClick();
        OrderDetailAct detail = next(OrderDetailAct.class);
        TextView status = detail.findViewById(R.id.reset_time_status);
        // The status is checked both for visibility and for its text, since either may lag behind
        // the load.
        AppTestSupport.waitFor(() -> status.isShown() && "待确认".equals(status.getText().toString()));
        assertTrue(detail.findViewById(R.id.recall_reset).isShown());
        assertEquals("周晓", ((TextView) detail.findViewById(R.id.create_owner)).getText().toString());
        // Agreeing opens a dialog whose button must be confirmed before the request is sent.
        detail.findViewById(R.id.confirm_reset).performClick();
        confirm("确定");
        AppTestSupport.waitFor(() -> "已同意".equals(status.getText().toString()));
        assertEquals("确认改期成功", ShadowToast.getTextOfLatestToast());
        // After agreeing, the detail time reads the seeded AppointmentDate, a space, then
        // StartTime and EndTime joined by a hyphen.
        assertEquals("2027-01-08 14:00-14:50", ((TextView) detail.findViewById(R.id.detail_time)).getText().toString());
        assertFalse(detail.findViewById(R.id.confirm_reset).isShown());
    }

    @Test
    public void reviewFromMyReviewsShowsOnTheReviewedTab() throws Exception {
        EvaluateActivity reviews = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        View root = reviews.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> find(root, "职场压力咨询") != null);
        TextView[] button = new TextView[1];
        // findViewById returns the first matching button in the tree, which belongs to the first
        // listed order to review.
        AppTestSupport.waitFor(() -> (button[0] = (TextView) root.findViewById(R.id.item_evaluate_btn)) != null);
        button[0].performClick();
        EvaluatePublashActivity write = next(EvaluatePublashActivity.class);
        View form = write.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> find(form, "职场压力咨询") != null);
        // Submit stays disabled while the content field is empty.
        assertFalse(write.findViewById(R.id.btn_submit).isEnabled());
        ((EditText) write.findViewById(R.id.et_content)).setText("很有收获");
        write.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.waitFor(write::isFinishing);
        // The saved review is looked up by order o1, the order behind the first listed row.
        JsonObject review = AppTestSupport.SERVER.store().find("reviews", "OrderId", "o1");
        assertNotNull(review);
        assertEquals("很有收获", review.get("Content").getAsString());
        reviews.findViewById(R.id.rb_tab_2).performClick();
        // The fragments are copied so removeIf filters a private list; the second EvaluateFragment
        // in manager order is taken as the reviewed tab.
        List<Fragment> tabs = new ArrayList<>(reviews.getSupportFragmentManager().getFragments());
        tabs.removeIf(t -> !(t instanceof EvaluateFragment));
        View reviewed = tabs.get(1).requireView();
        AppTestSupport.waitFor(() -> find(reviewed, "很有收获") != null);
        assertNotNull(find(reviewed, "很有收获"));
        // The same review must also appear on the page of consultant e2, opened directly with the
        // dataString extra.
        View consultant = Robolectric.buildActivity(ConsultDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConsultDetailsActivity.class).putExtra("dataString", "e2")).setup().get().getWindow().getDecorView();
        AppTestSupport.waitFor(() -> find(consultant, "很有收获") != null);
        assertNotNull(find(consultant, "很有收获"));
    }

    @Test
    public void callFromTheChatListsTheConsultantsOrdersAndARowOpensTheOrder() throws Exception {
        PrivateMessageActivity chat = Robolectric.buildActivity(PrivateMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PrivateMessageActivity.class).putExtra("targetId", "103").putExtra("INTENT_ID", "e3")).setup().get();
        // The consultant panel must be visible and the server quiet for 300 ms, so every chat
        // request has been answered before the call tap.
        AppTestSupport.waitFor(() -> chat.findViewById(R.id.ll_consultant_info).getVisibility() == View.VISIBLE
                && AppTestSupport.SERVER.quietMillis() > 300);
        Thread.sleep(2000); // the chat takes one call tap per two seconds
        // Calls the click interceptor as the video plugin would, which lists the consultant's
        // orders in an OrderBottomDialog.
        chat.onClickInterceptorListener(new VideoPlugin(), null, 0);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrderBottomDialog);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_order_recyclerview);
        // Exactly one order row, o2, is listed for consultant 103; tapping it passes that id to
        // OrderDetailAct as orderId.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(find(rows.getChildAt(0), "亲子关系咨询"));
        rows.getChildAt(0).performClick();
        assertEquals("o2", next(OrderDetailAct.class).getIntent().getStringExtra("orderId"));
    }
}
