/*
 * Runs the current article screens against the shared StubServer and checks results against its
 * store. The category screen loads four tabs, shows articles and read counts, and filters by
 * search, including a search that finds nothing. The detail screen shows the comment count,
 * toggles a like that is saved in the store, tries WeChat sharing, and opens comments and the
 * author. The comment screen likes a comment, rejects empty input, and posts a new comment. An
 * article without comments gives a toast.
 */
package com.lorviza.psychological.ui.activity.article.x;

import static com.lorviza.psychological.AppTestSupport.findShown;
import static com.lorviza.psychological.AppTestSupport.row;
import static com.lorviza.psychological.AppTestSupport.started;
import static com.lorviza.psychological.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity;
import com.lorviza.psychological.ui.activity.main.x.ConsultHomeFragment;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.lorviza.stub.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Articles by category with search, one article, and its comments, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ArticleTest {
    private static final StubServer SERVER = AppTestSupport.SERVER; // before Constant reads app.server

    @After
    public void closeScreens() throws Exception {
        // Runs after every test, so replies and event subscribers from one test cannot reach the
        // next.
        AppTestSupport.closeScreens();
    }

    @Test
    public void categoriesListAndSearchOpenAnArticle() throws Exception {
        // The consult home's 心理学堂 tile opens the article screen without extras.
        ArticleActivity act = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        TabLayout tabs = act.findViewById(R.id.tab_layout);
        // The tab count is polled because the categories come from the server. Four tabs are
        // expected, with 情绪管理 first.
        AppTestSupport.waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("情绪管理", tabs.getTabAt(0).getText().toString());
        waitShown(act, "如何与焦虑和平相处");
        // The expected read text comes from the store row for a1, so changing the data does not
        // break the check. A ReadCount of 128 expects "128次".
        waitShown(act, SERVER.store().find("articles", "Id", "a1").get("ReadCount").getAsInt() + "次");
        ToolBarLayout bar = act.findViewById(R.id.searchbar_layout);
        bar.getSearchEtView().setText("睡不着");
        // The search runs on the keyboard's search action, not on each change to the text.
        bar.getSearchEtView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for an article that is missing from the results shows that the reply has
        // replaced the earlier list.
        AppTestSupport.waitFor(() -> findShown(act.getWindow().getDecorView(), "如何与焦虑和平相处") == null);
        row(waitShown(act, "睡不着的夜晚可以做什么")).performClick();
        // Tapping the matching row's container must start the detail screen for that article, a5.
        assertEquals("a5", started(ArticleDetailActivity.class).getStringExtra("INTENT_ID"));
        // A search that finds nothing empties the list.
        bar.getSearchEtView().setText("育儿");
        bar.getSearchEtView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> findShown(act.getWindow().getDecorView(), "睡不着的夜晚可以做什么") == null);
        // The empty-result search clears the earlier rows instead of leaving them on screen.
        assertNull(findShown(act.getWindow().getDecorView(), "睡不着的夜晚可以做什么"));
    }

    @Test
    public void articleShowsLikesSharesAndOpensAuthorAndComments() throws Exception {
        AppTestSupport.logIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("INTENT_ID", "a1");
        ArticleDetailActivity act = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup().get();
        waitShown(act, "如何与焦虑和平相处");
        TextView count = act.findViewById(R.id.comment_count);
        AppTestSupport.waitFor(() -> count.getText().length() > 0);
        // Top-level comments are those whose MainCommentId is missing, JSON null, or empty. Only
        // those count toward the number shown, so replies are left out.
        long topLevel = SERVER.store().table("articleComments").stream().filter(c -> c.get("ArticleId").getAsString().equals("a1")
                && (c.get("MainCommentId") == null || c.get("MainCommentId").isJsonNull() || c.get("MainCommentId").getAsString().isEmpty())).count();
        assertEquals(String.valueOf(topLevel), count.getText().toString());
        View like = act.findViewById(R.id.btn_like);
        like.performClick();
        AppTestSupport.waitFor(like::isSelected);
        // The like must reach the server, which stores a praise row for a1 under user id 1, the
        // account logIn signs in.
        assertTrue(SERVER.store().table("articlePraises").stream().anyMatch(p -> p.get("ArticleId").getAsString().equals("a1")
                && p.get("UserId").getAsString().equals("1")));
        like.performClick();
        AppTestSupport.waitFor(() -> !like.isSelected());
        assertTrue(!like.isSelected());
        // The share thumbnail is the article's image address, fetched and compressed before WeChat is asked.
        act.findViewById(R.id.ll_share_wx_chat).performClick();
        // Under Robolectric there is no WeChat app, so the share path ends with this toast.
        AppTestSupport.waitToast("您还没有安装微信");
        act.findViewById(R.id.tv_comment).performClick();
        Intent comments = started(CommentActivity.class);
        assertEquals("a1", comments.getStringExtra("articleId"));
        // The comment button opens the comment screen with openInputDialog set, so the input box
        // can open at once.
        assertTrue(comments.getBooleanExtra("openInputDialog", false));
        act.findViewById(R.id.article_user_avator).performClick();
        // The avatar click starts its screen only after a pause, so the test waits until an intent
        // is pending.
        AppTestSupport.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        // The author link opens the consultant page with dataString e1, the author linked to
        // article a1.
        assertEquals("e1", started(ConsultDetailsActivity.class).getStringExtra("dataString"));
    }

    @Test
    public void commentsListWriteAndLike() throws Exception {
        AppTestSupport.logIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("articleId", "a1");
        CommentActivity act = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        TextView first = waitShown(act, "写得太好了，正是我需要的。");
        TextView praise = row(first).findViewById(R.id.tv_comment_praise_count);
        // The seeded praise count for this comment is 1. One tap must raise it to 2 after the
        // reply.
        assertEquals("1", praise.getText().toString());
        row(first).findViewById(R.id.ll_like).performClick();
        // The row is found again on each poll, because the list may rebind after the like and
        // replace the old row views.
        AppTestSupport.waitFor(() -> "2".equals(((TextView) row(findShown(act.getWindow().getDecorView(), "写得太好了")).findViewById(R.id.tv_comment_praise_count)).getText().toString()));
        assertEquals("2", ((TextView) row(findShown(act.getWindow().getDecorView(), "写得太好了")).findViewById(R.id.tv_comment_praise_count)).getText().toString());

        act.findViewById(R.id.main_bottom_layout).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // Tapping the bottom bar must show an InputTextMsgDialog right away, with no wait.
        assertTrue(input instanceof InputTextMsgDialog && input.isShowing());
        input.findViewById(R.id.tv_send_message).performClick();
        // Sending with an empty box only shows a toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) input.findViewById(R.id.et_input_message)).setText("读完心里轻松了不少");
        input.findViewById(R.id.tv_send_message).performClick();
        waitShown(act, "读完心里轻松了不少");
        // After a successful post, the new text appears in the list and the success toast is the
        // latest one.
        assertEquals("评论发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentsOfAnArticleWithoutCommentsSayNone() throws Exception {
        // No login here. Article a4 has no comments, so loading its comments must end in the 暂无评论
        // toast.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("articleId", "a4");
        Robolectric.buildActivity(CommentActivity.class, open).setup();
        AppTestSupport.waitFor(() -> "暂无评论".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂无评论", ShadowToast.getTextOfLatestToast());
    }
}
