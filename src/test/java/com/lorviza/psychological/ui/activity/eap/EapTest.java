/*
 * Robolectric tests for the EAP flows: a staff member's authentication, the company home with its
 * consultant and activity tabs, and a company article's likes, comments and author. The logged-in
 * user is row "1" in the server store; tests change its CompanyId under the store's lock to decide
 * whether the enterprise tile opens the landing screen or the company home. The @After closes the
 * screens first, then clears CompanyId and CompanyName, removes Eap and restores the tables, so
 * every test starts with a user who has no company. page waits for a tab's fragment view, since a
 * fragment can exist before its view does.
 */
package com.lorviza.psychological.ui.activity.eap;

import static com.lorviza.psychological.AppTestSupport.next;
import static com.lorviza.psychological.AppTestSupport.started;
import static com.lorviza.psychological.AppTestSupport.waitText;
import static com.lorviza.psychological.ui.activity.consult.Screens.row;
import static com.lorviza.psychological.ui.activity.consult.Screens.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.article.x.CommentActivity;
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity;
import com.lorviza.psychological.ui.activity.eap.expert.EAPExpertFragment;
import com.lorviza.psychological.ui.activity.eap.expert.EAPExpertListAct;
import com.lorviza.psychological.ui.activity.eap.expert.article.EAPArticleDetailActivity;
import com.lorviza.psychological.ui.activity.eap.expert.article.EAPCompanyFragment;
import com.lorviza.psychological.ui.activity.main.x.ConsultHomeFragment;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** EAP: company authentication, the company home and its articles, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EapTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    /** Logs zhangsan in and taps the consult home's enterprise tile. */
    private static void enterpriseTile() throws InterruptedException {
        // Clicks the tile in every ConsultHomeFragment found; if none is found nothing is clicked,
        // and the caller's waitFor for a started activity fails.
        AppTestSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConsultHomeFragment) f.requireView().findViewById(R.id.ll_enterprise).performClick();
        }
    }

    private static JsonObject zhangsan() {
        // Returns the store's own row, so property changes on it are seen by the server at once.
        return AppTestSupport.SERVER.store().userById("1");
    }

    @After
    public void closeScreensAndLeaveTheCompany() throws Exception {
        AppTestSupport.closeScreens();
        // Held under the store lock so a server thread never reads the user row while it is half
        // reset.
        synchronized (AppTestSupport.SERVER.store()) {
            zhangsan().addProperty("CompanyId", "");
            zhangsan().addProperty("CompanyName", "");
            zhangsan().remove("Eap");
        }
        AppTestSupport.restoreTables();
    }

    @Test
    public void staffMemberAuthenticatesAndTheCompanyHomeOpens() throws Exception {
        enterpriseTile();
        // Opening a screen from the tile happens only after a server reply, so the test waits
        // until some activity start is recorded.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        EAPLandingActivity landing = next(EAPLandingActivity.class);
        landing.findViewById(R.id.eap_information_show).performClick();
        EAPArticleDetailActivity intro = next(EAPArticleDetailActivity.class);
        waitText(intro.findViewById(R.id.article_title_tv), "什么是EAP员工帮助计划");

        landing.findViewById(R.id.eap_user_auth).performClick();
        EAPApplyActivity apply = next(EAPApplyActivity.class);
        View sign = apply.findViewById(R.id.eap_user_sign_button);
        // Checks run in order: the name first, then the ID number, and only then the server
        // lookup.
        sign.performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) apply.findViewById(R.id.eap_username_edit)).setText("张三");
        sign.performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        ((TextView) apply.findViewById(R.id.eap_user_id_edit)).setText("330101199001019999");
        sign.performClick();
        // An ID number the server has no staff record for shows a toast and keeps the form open.
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("未查询到"));
        assertEquals("未查询到您的企业员工信息，请核对姓名和身份证号", ShadowToast.getTextOfLatestToast());
        assertTrue(!apply.isFinishing());

        ((TextView) apply.findViewById(R.id.eap_user_id_edit)).setText("330101199001011234");
        // A matching ID finishes the form with RESULT_OK and opens the company home.
        sign.performClick();
        AppTestSupport.waitFor(apply::isFinishing);
        assertEquals("EAP认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        started(EAPExpertListAct.class);
        // Robolectric does not pass the result between separately built activities, so it is
        // delivered to the landing screen by hand; the landing screen then finishes.
        shadowOf(landing).receiveResult(new Intent(landing, EAPApplyActivity.class), Activity.RESULT_OK, null);
        assertTrue(landing.isFinishing());
    }

    @Test
    public void companyHomeShowsItsConsultantsAndActivities() throws Exception {
        synchronized (AppTestSupport.SERVER.store()) {
            // With a company id already set, the tile goes straight to the company home instead of
            // the landing screen.
            zhangsan().addProperty("CompanyId", "co1");
        }
        enterpriseTile();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        EAPExpertListAct act = next(EAPExpertListAct.class);
        waitText(act.findViewById(R.id.title_tv), "示例科技有限公司");
        TabLayout tabs = act.findViewById(R.id.eap_expert_tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("企业活动", tabs.getTabAt(1).getText().toString());

        // The consultants tab is waited for until its view exists, and it must hold two rows.
        RecyclerView consultants = page(act, EAPExpertFragment.class).findViewById(R.id.rv_eap_expert_list);
        waitRows(consultants, 2);
        row(consultants, "林静").findViewById(R.id.layout_consult_info).performClick();
        // A consultant opened from the company home carries the company id along to the details
        // page.
        assertEquals("co1", started(ConsultDetailsActivity.class).getStringExtra("EAP_COMPANY_ID"));

        // Selecting the second tab brings up the activities fragment, whose view page then waits
        // for.
        tabs.getTabAt(1).select();
        RecyclerView articles = page(act, EAPCompanyFragment.class).findViewById(R.id.recyclerView);
        row(articles, "员工心理健康讲座报名开始").performClick();
        assertEquals("a6", started(EAPArticleDetailActivity.class).getStringExtra("INTENT_ID"));

        act.findViewById(R.id.iv_customer).performClick(); // support dials first
        // getNextStartedActivity takes the dial intent off the queue, so it must be read before
        // any other launch.
        assertEquals("tel:4000000000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void companyArticleLikesOpensCommentsAndItsAuthor() throws Exception {
        AppTestSupport.logIn();
        EAPArticleDetailActivity.Companion.start(Robolectric.buildActivity(MainActivity.class).setup().get(), "a6");
        EAPArticleDetailActivity act = next(EAPArticleDetailActivity.class);
        waitText(act.findViewById(R.id.article_title_tv), "员工心理健康讲座报名开始");
        // The comment count starts hidden on this article.
        assertEquals(View.INVISIBLE, act.findViewById(R.id.comment_count).getVisibility());

        View like = act.findViewById(R.id.btn_like);
        // Liking toggles: one tap selects the button and a second tap clears it, each after the
        // server replies.
        like.performClick();
        AppTestSupport.waitFor(like::isSelected);
        assertTrue(like.isSelected());
        like.performClick();
        AppTestSupport.waitFor(() -> !like.isSelected());
        assertTrue(!like.isSelected());
        act.findViewById(R.id.ll_share_wx_timeline).performClick(); // the share image is fetched from its address
        // Robolectric has no WeChat installed, so the share ends in this toast once the image
        // fetch completes.
        AppTestSupport.waitToast("您还没有安装微信");

        act.findViewById(R.id.comment_layout).performClick();
        assertEquals("a6", started(CommentActivity.class).getStringExtra("articleId"));
        // The author's avatar opens that author's consultant page; the launch waits on a server
        // reply, so the test polls for it.
        act.findViewById(R.id.article_user_avator).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("e1", started(ConsultDetailsActivity.class).getStringExtra("dataString"));
    }

    @Test
    public void articleShowsWhenItsCommentsFailToLoad() throws Exception {
        // Marks this table before the bad row goes in; restoreTables in the @After then runs for
        // it.
        AppTestSupport.keepTables("articleComments");
        // a row the server cannot read, so the comment list request fails
        AppTestSupport.SERVER.store().table("articleComments").add(new Gson().fromJson("{\"ArticleId\":\"a6\",\"PraisedBy\":{}}", JsonObject.class));
        EAPArticleDetailActivity.Companion.start(Robolectric.buildActivity(MainActivity.class).setup().get(), "a6");
        // The title still loads even though the comment request fails.
        waitText(next(EAPArticleDetailActivity.class).findViewById(R.id.article_title_tv), "员工心理健康讲座报名开始");
    }

    private static View page(EAPExpertListAct act, Class<? extends Fragment> kind) throws InterruptedException {
        // A one-element array holds the match, because the lambda cannot assign a local variable.
        Fragment[] f = new Fragment[1];
        AppTestSupport.waitFor(() -> {
            // Only a fragment of the requested kind whose view exists counts; if several match,
            // the last one wins.
            for (Fragment x : act.getSupportFragmentManager().getFragments()) if (kind.isInstance(x) && x.getView() != null) f[0] = x;
            return f[0] != null;
        });
        return f[0].requireView();
    }
}
