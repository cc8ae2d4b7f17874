/*
 * Drives the psychological test screens in Robolectric: the test home and its categories, a test's
 * detail, answering, the scored result, the pay screen for a priced test, and the user's own tests
 * and history. A click never builds the next activity here, so each flow reads the intent the
 * previous screen started (through `started`) and builds that screen from it with `open`.
 * Assertions check what the screens show and what reached the stub server's store tables (results,
 * cart, orders, likes, assignments, views). The `detail` helper feeds `answer`, which most result
 * tests start from. Logged-in tests call `logIn` first, and every test ends with `closeScreens`.
 */
package com.lorviza.psychological.ui.activity.test;

import static com.lorviza.psychological.AppTestSupport.findShown;
import static com.lorviza.psychological.AppTestSupport.row;
import static com.lorviza.psychological.AppTestSupport.started;
import static com.lorviza.psychological.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.AddOrderBean;
import com.lorviza.psychological.ui.activity.pay.PayAct;
import com.lorviza.stub.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The native psychological test screens against the backend stand-in, started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class PsychologicalTestTest {
    private static final StubServer SERVER = AppTestSupport.SERVER; // before Constant reads app.server

    /**
     * Runs after every test so the screens a test opened are closed before the next test builds
     * its own.
     */
    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    /**
     * `setup()` takes the activity through create, start and resume, and makes it visible, so its
     * views exist and its first requests are sent before the test touches it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens a test's detail from the test home's list, as a person does. */
    private static PsychologicalTestDetailActivity detail(String title) throws Exception {
        // The home takes an empty intent, as its callers give it no extras.
        PsychologicalTestActivity home = open(PsychologicalTestActivity.class, new Intent());
        row(waitShown(home, title)).performClick();
        // The detail is built from the intent the row click started, so it gets the same extras
        // the app would pass.
        PsychologicalTestDetailActivity act = open(PsychologicalTestDetailActivity.class, started(PsychologicalTestDetailActivity.class));
        TextView header = act.findViewById(R.id.tv_test_title);
        // The title comes from the server's answer, so the helper waits for it; the assert repeats
        // the check so a mismatch fails with both values.
        AppTestSupport.waitFor(() -> header.getText().toString().equals(title));
        assertEquals(title, header.getText().toString());
        return act;
    }

    /** Begins a free test from its detail, confirms the hint and answers the first questions with the option text. */
    private static PsychologicalTestBeginActivity answer(String title, String option, int questions) throws Exception {
        detail(title).findViewById(R.id.btn_begin).performClick();
        PsychologicalTestBeginActivity act = open(PsychologicalTestBeginActivity.class, started(PsychologicalTestBeginActivity.class));
        // A hint dialog appears when answering begins; it is confirmed before the first question
        // is touched.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_confirm).performClick();
        // Questions are numbered from 1, so the page label must start with "i/"; for i = 3 it must
        // start with "3/", as in "3/5".
        for (int i = 1; i <= questions; i++) {
            TextView index = act.findViewById(R.id.tv_page_index);
            String page = i + "/";
            AppTestSupport.waitFor(() -> index.getText().toString().startsWith(page));
            assertTrue(index.getText().toString().startsWith(page));
            // A one-element array lets the lambda store the found option, because a local variable
            // it captures must stay effectively final.
            TextView[] choice = new TextView[1];
            AppTestSupport.waitFor(() -> (choice[0] = findShown(act.findViewById(R.id.recycler_view), option)) != null);
            // Clicking an option moves on to the next page, which the next pass through the loop
            // waits for.
            row(choice[0]).performClick();
        }
        return act;
    }

    @Test
    public void homeShowsBannerMenuAndTestsAndMenuOpensCategories() throws Exception {
        PsychologicalTestActivity act = open(PsychologicalTestActivity.class, new Intent());
        waitShown(act, "压力自评测试");
        // The shown count is 2380 plus the stored results for test 1; with two such results the
        // home must show "2382已测".
        long done = SERVER.store().table("psyResults").stream().filter(r -> r.get("guess_id").getAsInt() == 1).count();
        waitShown(act, (2380 + done) + "已测");
        waitShown(act, "￥9.9");
        TextView menu = waitShown(act, "人际与亲密关系");
        // Waits until the server has been quiet for over 300 ms, so the home's requests have all
        // been answered before the menu is clicked.
        AppTestSupport.waitFor(() -> SERVER.quietMillis() > 300);
        row(menu).performClick();
        Intent all = started(AllPsychologicalTestActivity.class);
        // The chosen menu entry passes its group's index and the list of all three groups to the
        // category screen.
        assertEquals(2, all.getIntExtra("INTENT_ID", 0));
        assertEquals(3, all.getParcelableArrayListExtra("INTENT_LIST").size());
    }

    @Test
    public void categoriesOpenOnTheChosenGroupAndItsTests() throws Exception {
        PsychologicalTestActivity home = open(PsychologicalTestActivity.class, new Intent());
        TextView career = waitShown(home, "职业发展");
        // The same quiet wait as on the home test, so the click acts on fully loaded data.
        AppTestSupport.waitFor(() -> SERVER.quietMillis() > 300);
        row(career).performClick();
        AllPsychologicalTestActivity act = open(AllPsychologicalTestActivity.class, started(AllPsychologicalTestActivity.class));
        TabLayout tabs = act.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        // Index 2 of the three tabs shows that the screen opens on the group that was clicked.
        assertEquals(2, ((ViewPager) act.findViewById(R.id.viewpager)).getCurrentItem());
        row(waitShown(act, "职业兴趣探索")).performClick();
        // The detail is started with the clicked test's id, 4.
        assertEquals(4, started(PsychologicalTestDetailActivity.class).getIntExtra("INTENT_ID", 0));
    }

    @Test
    public void freeTestDetailShowsHeaderAndRelatedAndBeginOpensTest() throws Exception {
        AppTestSupport.logIn();
        PsychologicalTestDetailActivity act = detail("压力自评测试");
        waitShown(act, "5道题了解你最近的压力水平");
        waitShown(act, "本测试共5题");
        waitShown(act, "焦虑自评量表");
        act.findViewById(R.id.btn_begin).performClick();
        // A free test starts answering directly, with the test's id as the extra.
        assertEquals(1, started(PsychologicalTestBeginActivity.class).getIntExtra("INTENT_ID", 0));
    }

    @Test
    public void pricedTestGoesThroughCartToUnpaidPayScreen() throws Exception {
        AppTestSupport.logIn();
        PsychologicalTestDetailActivity act = detail("亲密关系满意度");
        act.findViewById(R.id.btn_begin).performClick();
        // A priced test goes through the server's cart before the pay screen is started, so the
        // test waits for that start.
        AppTestSupport.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent pay = started(PayAct.class);
        AddOrderBean order = (AddOrderBean) pay.getSerializableExtra("data");
        // The order passed to the pay screen carries the test's price as its amount and the cart
        // items as its psychological params.
        assertEquals("9.9", order.getRealPayAmount());
        assertNotNull(order.getPsychologicalParams().get("cart_items"));
        PayAct payAct = open(PayAct.class, pay);
        waitShown(payAct, "亲密关系满意度");
        AppTestSupport.waitFor(() -> SERVER.quietMillis() > 300);
        // The quiet wait lets the pay screen's own requests finish; the cart row for test 2 must
        // then be marked confirmed.
        assertTrue(SERVER.store().table("psyCart").stream().anyMatch(c -> c.get("guess_id").getAsInt() == 2 && c.get("confirmed").getAsBoolean()));
        payAct.findViewById(R.id.layout_ali).performClick();
        payAct.findViewById(R.id.pay_right_now).performClick();
        AppTestSupport.waitToast("支付失败"); // Alipay's answer to the stand-in's unsigned order string
        // Paying creates an order for test 2 on the server, but the failed Alipay answer leaves
        // every order unpaid.
        assertTrue(SERVER.store().table("psyOrders").stream().anyMatch(o -> o.get("guess_id").getAsInt() == 2));
        assertTrue(SERVER.store().table("psyOrders").stream().noneMatch(o -> o.get("is_paid").getAsBoolean()));
    }

    @Test
    public void answeringEveryQuestionOpensResultScoredByServerAndLikeAndSendToConsultant() throws Exception {
        AppTestSupport.logIn();
        // Five answers of "经常" must score as the level shown below; the server computes it.
        PsychologicalTestBeginActivity begin = answer("压力自评测试", "经常", 5);
        begin.findViewById(R.id.btn_submit).performClick();
        // Submitting finishes the answering screen once the server has answered; only then is the
        // result screen built from its intent.
        AppTestSupport.waitFor(begin::isFinishing);
        PsychologicalTestResultActivity result = open(PsychologicalTestResultActivity.class, started(PsychologicalTestResultActivity.class));
        waitShown(result, "中等压力");
        waitShown(result, "你正在承受一定的压力");
        TextView like = result.findViewById(R.id.bottom_btn3);
        like.performClick();
        // The like button turns selected after the server answers, and a like row for user 1 and
        // test 1 must then exist.
        AppTestSupport.waitFor(like::isSelected);
        assertTrue(SERVER.store().table("psyLikes").stream().anyMatch(l -> l.get("user_id").getAsString().equals("1") && l.get("guess_id").getAsInt() == 1));

        result.findViewById(R.id.bottom_btn1).performClick();
        RecommendConsultantActivity recommend = open(RecommendConsultantActivity.class, started(RecommendConsultantActivity.class));
        row(waitShown(recommend, "林静")).performClick();
        // Picking a consultant opens a confirm dialog; its right-hand button sends the result.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right).performClick();
        AppTestSupport.waitFor(() -> "已发送给林静".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已发送给林静", ShadowToast.getTextOfLatestToast());
        // The sent result is stored as assigned to consultant user 101.
        assertTrue(SERVER.store().table("psyAssigned").stream().anyMatch(a -> a.get("expert_user_id").getAsString().equals("101")));
    }

    @Test
    public void majorTestResultIsThePaperReportWithFactorTable() throws Exception {
        AppTestSupport.logIn();
        // Five answers of "偶尔" to this scale must show a report with its level and total score.
        PsychologicalTestBeginActivity begin = answer("焦虑自评量表", "偶尔", 5);
        begin.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.waitFor(begin::isFinishing);
        PsychologicalTestResultActivity result = open(PsychologicalTestResultActivity.class, started(PsychologicalTestResultActivity.class));
        waitShown(result, "轻度焦虑");
        waitShown(result, "总分");
        assertEquals("测试结果", ((TextView) result.findViewById(R.id.tv_key)).getText().toString());
    }

    @Test
    public void submittingTheLastQuestionWithoutAnAnswerAsksForOne() throws Exception {
        AppTestSupport.logIn();
        // Two of the three questions are answered, which leaves the last page open with nothing
        // chosen.
        PsychologicalTestBeginActivity begin = answer("职业兴趣探索", "偶尔", 2);
        TextView index = begin.findViewById(R.id.tv_page_index);
        AppTestSupport.waitFor(() -> index.getText().toString().equals("3/3"));
        assertEquals(View.VISIBLE, begin.findViewById(R.id.btn_submit).getVisibility());
        begin.findViewById(R.id.btn_submit).performClick();
        // The toast is read right after the click, so the empty-answer check runs at once without
        // a server call, and the screen stays open.
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        assertFalse(begin.isFinishing());
    }

    @Test
    public void myTestsShowCountsUnfinishedTestAndReports() throws Exception {
        AppTestSupport.logIn();
        answer("职业兴趣探索", "从不", 1); // one answer kept: the test stays unfinished (no test here finishes it)
        // Waits for the server to store the answer and the view before the counts are read from
        // its tables.
        AppTestSupport.waitFor(() -> SERVER.quietMillis() > 300);
        PsychologicalTestMineActivity act = open(PsychologicalTestMineActivity.class, new Intent());
        waitShown(act, "职业兴趣探索");
        List<JsonObject> views = SERVER.store().table("psyViews");
        // The expected "viewed" count is however many view rows user 1 has in the store, so the
        // test holds whatever earlier tests left behind.
        long viewed = views.stream().filter(v -> v.get("user_id").getAsString().equals("1")).count();
        TextView lookCount = act.findViewById(R.id.layout_item1).findViewById(R.id.layout_item_value);
        AppTestSupport.waitFor(() -> lookCount.getText().toString().equals(String.valueOf(viewed)));
        assertEquals(String.valueOf(viewed), lookCount.getText().toString());
        long reports = SERVER.store().table("psyResults").stream().filter(r -> r.get("user_id").getAsString().equals("1")).count();
        TextView reportCount = act.findViewById(R.id.layout_item3).findViewById(R.id.layout_item_value);
        AppTestSupport.waitFor(() -> reportCount.getText().toString().equals(String.valueOf(reports)));
        assertEquals(String.valueOf(reports), reportCount.getText().toString());
        act.findViewById(R.id.layout_item3).performClick();
        Intent history = started(PsychologicalTestHistoryActivity.class);
        // The default -1 makes a missing extra fail the check instead of matching a report index
        // of 0.
        assertEquals(PsychologicalTestHistoryActivity.Companion.getREPORT(), history.getIntExtra("INTENT_INDEX", -1));
        act.findViewById(R.id.layout_item1).performClick();
        PsychologicalTestHistoryActivity looked = open(PsychologicalTestHistoryActivity.class, started(PsychologicalTestHistoryActivity.class));
        row(waitShown(looked, "职业兴趣探索")).performClick();
        assertEquals(4, started(PsychologicalTestDetailActivity.class).getIntExtra("INTENT_ID", 0));
    }
}
