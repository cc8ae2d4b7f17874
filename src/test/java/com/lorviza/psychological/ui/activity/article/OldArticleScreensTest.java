/*
 * Builds each older article screen directly with Robolectric and checks what it shows and starts.
 * Pages and replies come from the shared StubServer. The tab list must have six pages, and tapping
 * 热点 must select page 3 and load ten rows. The second detail screen must load article a2, toggle
 * its like both ways, and start CommentActivity. Two more screens must simply come up.
 */
package com.lorviza.psychological.ui.activity.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.article.x.ArticleDetialActivity;
import com.lorviza.psychological.ui.activity.article.x.ArticleReportActivity;
import com.lorviza.psychological.ui.activity.article.x.CommentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older article screens, which nothing in the running app starts, started directly. */
@RunWith(RobolectricTestRunner.class)
public class OldArticleScreensTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    @After
    public void closeScreens() throws Exception {
        // After each test, pending replies are allowed to land, the screens are finished, and the
        // event bus is reset so later tests start clean.
        AppTestSupport.closeScreens();
    }

    @Test
    public void oldArticleListHasSixTabsWithRows() throws Exception {
        ArticleAct act = Robolectric.buildActivity(ArticleAct.class).setup().get();
        ViewPager pager = act.findViewById(R.id.my_vp);
        // Six pages in the pager's adapter. Tapping the shown 热点 tab must move the pager to index
        // 3.
        assertEquals(6, pager.getAdapter().getCount());
        AppTestSupport.findShown(act.findViewById(R.id.my_tabs), "热点").performClick();
        assertEquals(3, pager.getCurrentItem());
        RecyclerView[] list = new RecyclerView[1];
        // The list is looked up again on every poll, because the page's RecyclerView and its
        // adapter can appear only after layout and the server's reply.
        AppTestSupport.waitFor(() -> (list[0] = act.findViewById(R.id.pull_refresh_rv)) != null && list[0].getAdapter() != null);
        assertEquals(10 + 1, list[0].getAdapter().getItemCount()); // ten rows and the load-more footer
    }

    @Test
    public void secondArticleDetailShowsArticleAndLikes() throws Exception {
        // The like button is used while logged in, so the login runs first.
        AppTestSupport.logIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArticleDetialActivity.class).putExtra("INTENT_ID", "a2");
        ArticleDetialActivity act = Robolectric.buildActivity(ArticleDetialActivity.class, open).setup().get();
        AppTestSupport.waitShown(act, "亲密关系中的有效沟通");
        act.findViewById(R.id.btn_like).performClick();
        // The first click selects the button and the second clears it. Each step waits, because
        // the selection changes only after the request returns.
        AppTestSupport.waitFor(() -> act.findViewById(R.id.btn_like).isSelected());
        assertTrue(act.findViewById(R.id.btn_like).isSelected());
        act.findViewById(R.id.btn_like).performClick();
        AppTestSupport.waitFor(() -> !act.findViewById(R.id.btn_like).isSelected());
        act.findViewById(R.id.comment_layout).performClick();
        // The comment area must start CommentActivity carrying the same article id, a2, under the
        // key articleId.
        assertEquals("a2", AppTestSupport.started(CommentActivity.class).getStringExtra("articleId"));
    }

    @Test
    public void oldDetailAndReportScreensOpen() {
        ArticleDetailsAct details = Robolectric.buildActivity(ArticleDetailsAct.class).setup().get();
        assertNotNull(details.presenter);
        assertNull(details.findViewById(R.id.login_phone)); // its own layout, not the login form
        assertFalse(details.isFinishing());
        ArticleReportActivity report = Robolectric.buildActivity(ArticleReportActivity.class).setup().get();
        // The report screen is only checked for having inflated some content.
        assertTrue(((ViewGroup) report.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
