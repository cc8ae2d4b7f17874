/*
 * Runs the square's community flows under Robolectric on a tall screen, against the test server's
 * seeded posts, topics and users. Every test logs in as user 1. The community tables are kept
 * before each test and restored after it, so rows a test adds, likes or deletes don't reach other
 * tests. Widgets are found by polling for their text with waitText, and the list row holding that
 * text is then used to reach its buttons. Results are checked on screen, in the store's tables
 * and, for sharing, in the IM MessageStore.
 */
package com.lorviza.psychological.ui.activity.square;

import static com.lorviza.psychological.AppTestSupport.findShown;
import static com.lorviza.psychological.AppTestSupport.next;
import static com.lorviza.psychological.AppTestSupport.row;
import static com.lorviza.psychological.AppTestSupport.started;
import static com.lorviza.psychological.ui.activity.square.Screens.*;
import static com.lorviza.psychological.ui.activity.square.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.ui.activity.map.MapActivity;
import com.lorviza.psychological.ui.activity.message.custom.msg.ShareVlogMessage;
import com.lorviza.psychological.ui.activity.mine.ReportActivity;
import com.lorviza.psychological.ui.activity.mine.fragment.CommentDetailFragment;
import com.lorviza.psychological.ui.activity.square.fragment.SquareDynamicFragment;
import com.lorviza.psychological.ui.activity.square.fragment.SquareFragment;
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity;
import com.lorviza.psychological.widget.comment.CommentSendView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.rong.imlib.MessageStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** The square: the feed, a post's page, publishing, search and the share sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen, so that the lists lay out all their rows
public class SquareTest {
    /**
     * The initializer runs at class load, so the server URL is fixed before any test method.
     */
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server
    private static final String GRATITUDE = "每天写三件感恩的小事"; // post 4, by 小雨, topic 1

    @Before
    public void keep() {
        // restoreTables puts back exactly what is kept here, so this must run before any test
        // changes the tables.
        AppTestSupport.keepTables(COMMUNITY_TABLES);
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
        // Restoring returns the seeded feed that other test classes expect.
        AppTestSupport.restoreTables();
    }

    private static View feed(MainActivity act, int tab) throws InterruptedException {
        // Tries SquareDynamicFragment instances 0 to 19 until one has SQUARE_CHILD_ID equal to
        // tab. Here tab 0 is the latest feed and tab 2 the follow feed.
        return fragment(act, SquareDynamicFragment.class, "SQUARE_CHILD_ID", tab).requireView();
    }

    private static CommonDetailActivity detail(int id, String type) {
        // open sets the target class on the intent, so a bare Intent carrying only the extras is
        // enough.
        return open(CommonDetailActivity.class, new Intent().putExtra("COMMON_ITEM_ID", id).putExtra("COMMON_ITEM_TYPE", type));
    }

    private static boolean liked(int post) {
        // A like by the logged-in user is a praises row with this item_id, item_type 0 and user_id
        // "1".
        return table("praises").stream().anyMatch(p -> p.get("item_id").getAsInt() == post && p.get("item_type").getAsInt() == 0
                && p.get("user_id").getAsString().equals("1"));
    }

    private static int shares(int post) {
        JsonObject p = row("posts", "id", post);
        // A post that was never shared may lack share_num, which counts as 0.
        return p.has("share_num") ? p.get("share_num").getAsInt() : 0;
    }

    @Test
    public void feedLikesSharesAndOpensPostsAndTopics() throws Exception {
        AppTestSupport.logIn();
        MainActivity act = squareTab();
        SquareDynamicFragment latest = fragment(act, SquareDynamicFragment.class, "SQUARE_CHILD_ID", 0);
        View post = row(waitText(latest.requireView(), GRATITUDE));
        TextView likes = post.findViewById(R.id.tv_dynamic_like_num);
        assertEquals("2", likes.getText().toString()); // zhangsan and 阿杰
        // User 1 already likes post 4, so this tap unlikes it, and the count drops at once before
        // the server answers.
        post.findViewById(R.id.ll_dynamic_like).performClick();
        assertEquals("1", likes.getText().toString());
        // The store changes later than the label, so the test polls for the praises row to go.
        AppTestSupport.waitFor(() -> !liked(4));
        assertTrue(!liked(4));
        post.findViewById(R.id.ll_dynamic_like).performClick();
        assertEquals("2", likes.getText().toString());
        AppTestSupport.waitFor(() -> liked(4));
        assertTrue(liked(4));
        post.findViewById(R.id.ll_dynamic_share).performClick();
        // The share sheet is a DialogFragment added to the feed fragment's child manager under the
        // tag share.
        AppTestSupport.waitFor(() -> latest.getChildFragmentManager().findFragmentByTag("share") != null);
        ((DialogFragment) latest.getChildFragmentManager().findFragmentByTag("share")).dismiss();
        // Emptying the started queue means the next lookups see only the screens the following
        // clicks start.
        drainStarted();
        post.findViewById(R.id.ll_topic_tag).performClick();
        // Post 4 belongs to topic 1, so its topic tag opens that topic.
        assertEquals(1, started(TopicDetailActivity.class).getIntExtra("TOPIC_ID", 0));
        // Tapping the row itself, rather than a button inside it, opens the post's detail page.
        post.performClick();
        Intent open = started(CommonDetailActivity.class);
        assertEquals(4, open.getIntExtra("COMMON_ITEM_ID", 0));
        assertEquals("square_post", open.getStringExtra("COMMON_ITEM_TYPE"));
    }

    @Test
    public void followTabShowsOnlyFollowedAuthors() throws Exception {
        AppTestSupport.logIn();
        MainActivity act = squareTab();
        SquareFragment square = fragment(act, SquareFragment.class, 0);
        ((TabLayout) square.requireView().findViewById(R.id.tl_square_home)).getTabAt(2).view.performClick();
        View follow = feed(act, 2);
        waitText(follow, GRATITUDE);
        // That text belongs to post 5, whose author user 1 does not follow, so it must not appear
        // even though post 4 does.
        assertNull("阿杰 is not followed", findShown(follow, "正念冥想"));
    }

    @Test
    public void detailCommentsFollowsLikesAndReports() throws Exception {
        AppTestSupport.logIn();
        CommonDetailActivity act = detail(5, "square_post"); // by 阿杰, topic 2
        // Post 5's text appearing means the page has loaded before any comment is sent.
        waitText(screen(act), "正念冥想");
        CommentSendView send = act.findViewById(R.id.csv_send_comment);
        send.findViewById(R.id.tv_send_comment).performClick();
        // An empty comment is refused on the client, since the toast is there right after the
        // click.
        assertEquals("不能发送空内容", toast());
        send.getEditText().setText("我也坐不住");
        send.findViewById(R.id.tv_send_comment).performClick();
        waitText(act.findViewById(R.id.ccv_comment_list), "我也坐不住");
        TextView follow = act.findViewById(R.id.tv_user_follow);
        String was = follow.getText().toString(); // 关注, or 已关注 where another test followed 阿杰
        follow.performClick();
        // The label changes only once the server answers, so the test polls until it differs from
        // was.
        AppTestSupport.waitFor(() -> !follow.getText().toString().equals(was));
        // Whatever the starting state, one tap flips it and the second tap puts it back.
        assertEquals(was.equals("关注") ? "已关注" : "关注", follow.getText().toString());
        follow.performClick();
        AppTestSupport.waitFor(() -> follow.getText().toString().equals(was));
        assertEquals(was, follow.getText().toString());
        act.findViewById(R.id.ll_like).performClick();
        // Reaching 1 shows the tap added the only like on post 5.
        AppTestSupport.waitFor(() -> ((TextView) act.findViewById(R.id.tv_like_num)).getText().toString().equals("1"));
        assertEquals("1", ((TextView) act.findViewById(R.id.tv_like_num)).getText().toString());
        // Emptied so that next() returns the report screen opened from the options dialog.
        drainStarted();
        act.findViewById(R.id.iv_details_more).performClick();
        choose("举报");
        ReportActivity report = next(ReportActivity.class);
        report.findViewById(R.id.tv_submit_repport).performClick();
        // Submitting without a chosen reason is refused with a toast.
        assertEquals("请选择举报原因", toast());
        View reason = row(waitText(report.findViewById(R.id.rv_report_reason), "垃圾广告"));
        reason.performClick();
        ((EditText) report.findViewById(R.id.et_report_reason)).setText("广告帖");
        // The submit button ignores taps within 500 ms of the last one, and the first submit was
        // more recent than that.
        pause();
        // The size before submitting lets the test check that exactly one report is added.
        int before = table("reports").size();
        report.findViewById(R.id.tv_submit_repport).performClick();
        AppTestSupport.waitFor(report::isFinishing);
        assertEquals("举报成功", toast());
        assertEquals(before + 1, table("reports").size());
        // New report rows go in at index 0, so the first row is this report.
        assertEquals("垃圾广告", table("reports").get(0).get("reason").getAsString());
    }

    @Test
    public void authorDeletesACommentInItsSheetAndThenThePost() throws Exception {
        AppTestSupport.logIn();
        // Clones post 5 as post 9501, owned by user 1 and placed first in posts, so the logged-in
        // user may delete it.
        JsonObject mine = copyRow("posts", 5, 9501, "1");
        mine.addProperty("content", "我自己的帖子");
        // With a hobby circle id set, the page shows a link to that circle's group chat.
        mine.addProperty("hobby_circle_id", 21);
        CommonDetailActivity act = detail(9501, "square_post");
        waitText(screen(act), "我自己的帖子");
        drainStarted();
        waitText(screen(act), "戳我进晨跑打卡群");
        act.findViewById(R.id.ll_share_group).performClick();
        // The group id is hobby_ followed by the circle id, giving hobby_21 here.
        assertEquals("hobby_21", started(com.lorviza.psychological.ui.activity.message.GroupConversationActivity.class).getStringExtra("GROUP_ID"));
        CommentSendView send = act.findViewById(R.id.csv_send_comment);
        send.getEditText().setText("自己的评论");
        send.findViewById(R.id.tv_send_comment).performClick();
        // Tapping the new comment's row opens the comment sheet, a fragment tagged comment.
        row(waitText(act.findViewById(R.id.ccv_comment_list), "自己的评论")).performClick();
        AppTestSupport.waitFor(() -> act.getSupportFragmentManager().findFragmentByTag("comment") != null);
        CommentDetailFragment sheet = (CommentDetailFragment) act.getSupportFragmentManager().findFragmentByTag("comment");
        waitText(sheet.requireView(), "自己的评论");
        CommentSendView reply = sheet.requireView().findViewById(R.id.csv_send_comment);
        reply.getEditText().setText("补充一句");
        reply.findViewById(R.id.tv_send_comment).performClick();
        waitText(sheet.requireView().findViewById(R.id.rv_reply_list), "补充一句");
        sheet.requireView().findViewById(R.id.iv_comment_more).performClick();
        // Deleting takes the option and then the confirmation, each picked from the latest dialog.
        choose("删除");
        choose("确定");
        // Both the comment and the reply to it are tied to post 9501, so none may remain.
        AppTestSupport.waitFor(() -> table("comments").stream().noneMatch(c -> c.get("post_id").getAsInt() == 9501));
        assertTrue(table("comments").stream().noneMatch(c -> c.get("post_id").getAsInt() == 9501));
        // The sheet must close before the page's own menu is used, because choose reads the latest
        // dialog.
        AppTestSupport.waitFor(() -> sheet.getDialog() == null || !sheet.getDialog().isShowing());
        act.findViewById(R.id.iv_details_more).performClick();
        choose("删除");
        choose("确定");
        AppTestSupport.waitFor(act::isFinishing);
        assertEquals("删除成功", toast());
        // Deleting the post also removes its row from the store.
        assertNull(row("posts", "id", 9501));
    }

    @Test
    public void publishesAPostIntoAChosenTopic() throws Exception {
        AppTestSupport.logIn();
        MainActivity main = squareTab();
        SquareFragment square = fragment(main, SquareFragment.class, 0);
        drainStarted();
        square.requireView().findViewById(R.id.iv_dynamic_post).performClick();
        // The publish screen is read from the started queue that was emptied before the tap.
        PublishPostActivity act = next(PublishPostActivity.class);
        ((EditText) act.findViewById(R.id.et_post_content)).setText("今天读完了一本书");
        act.findViewById(R.id.toolbar_right).performClick();
        // Text without a topic is refused before anything is sent.
        assertEquals("请选择话题", toast());
        act.findViewById(R.id.rl_select_topic).performClick();
        AppTestSupport.waitFor(() -> act.getSupportFragmentManager().findFragmentByTag("topic") != null);
        // The topic picker's rows live in the DialogFragment's own window, not in the activity's
        // view tree.
        View picker = ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("topic")).requireDialog().getWindow().getDecorView();
        row(waitText(picker, "读书与成长")).performClick();
        AppTestSupport.waitFor(() -> ((TextView) act.findViewById(R.id.tv_topic_post_name)).getText().length() > 0);
        assertEquals("读书与成长", ((TextView) act.findViewById(R.id.tv_topic_post_name)).getText().toString());
        // Two pick results are fed in, yet only one picture is expected to be uploaded and shown.
        for (Intent pick : AppTestSupport.aMissingAndAPresentPicture()) act.onActivityResult(104, android.app.Activity.RESULT_OK, pick);
        AppTestSupport.waitFor(() -> act.getUploadImageList().size() == 1 && act.umv_post_media.getImageList().size() == 1);
        // The media view must show exactly the uploaded list, in the same order.
        assertEquals(act.getUploadImageList(), act.umv_post_media.getImageList());
        act.findViewById(R.id.toolbar_right).performClick();
        AppTestSupport.waitFor(act::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject post = table("posts").get(0);
        assertEquals("今天读完了一本书", post.get("content").getAsString());
        // The chosen topic is stored as topic_id 2, and the screen sets the type square_post.
        assertEquals(2, post.get("topic_id").getAsInt());
        assertEquals("square_post", post.get("type").getAsString());
    }

    @Test
    public void publishesADynamicWithMoodTagVisibilityAndPlace() throws Exception {
        AppTestSupport.logIn();
        PublishDynamicActivity act = open(PublishDynamicActivity.class, new Intent());
        // The tag choices come from the server, so the tag row is tapped only after they have
        // loaded.
        AppTestSupport.waitFor(() -> act.getVariousTagList() != null);
        act.findViewById(R.id.rl_select_dynamic_tag).performClick();
        AppTestSupport.waitFor(() -> true);
        // The tag choices open in a PopupWindow, which is reached through the application shadow.
        View popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        findShown(popup, "学习").performClick();
        assertEquals("学习", ((TextView) act.findViewById(R.id.tv_dynamic_tag_name)).getText().toString());
        act.findViewById(R.id.ll_is_open).performClick();
        AppTestSupport.waitFor(() -> true);
        choose("仅自己可见");
        assertEquals("仅自己可见", ((TextView) act.findViewById(R.id.tv_is_open)).getText().toString());
        // Permissions are granted first, so tapping the address row leads to the map screen.
        grant();
        drainStarted();
        act.findViewById(R.id.ll_address).performClick();
        AppTestSupport.waitFor(() -> true);
        // The map screen's answer is delivered by hand with a title extra, which becomes the shown
        // address.
        org.robolectric.Shadows.shadowOf(act).receiveResult(started(MapActivity.class), android.app.Activity.RESULT_OK,
                new Intent().putExtra("title", "西湖"));
        assertEquals("西湖", ((TextView) act.findViewById(R.id.tv_main_address)).getText().toString());
        for (Intent pick : AppTestSupport.aMissingAndAPresentPicture()) act.onActivityResult(104, android.app.Activity.RESULT_OK, pick);
        AppTestSupport.waitFor(() -> act.getUploadImageList().size() == 1 && act.umv_dynamic_media.getImageList().size() == 1);
        assertEquals(act.getUploadImageList(), act.umv_dynamic_media.getImageList()); // only uploaded pictures show, so a delete removes the URL it shows
        ((EditText) act.findViewById(R.id.et_dynamic_content)).setText("今天心情很平静");
        act.findViewById(R.id.tv_publish_dynamic).performClick();
        AppTestSupport.waitFor(act::isFinishing);
        assertTrue(act.isFinishing());
        JsonObject post = table("posts").get(0);
        assertEquals("square_dynamic", post.get("type").getAsString());
        assertEquals("今天心情很平静", post.get("content").getAsString());
        // The chosen tag is stored as emotion_source 2, and the private visibility choice as
        // is_open 0.
        assertEquals(2, post.get("emotion_source").getAsInt());
        assertEquals(0, post.get("is_open").getAsInt());
        assertEquals("西湖", post.get("position").getAsString());
    }

    @Test
    public void theCommentSheetClosesWhenItsPageIsRecreated() throws Exception {
        AppTestSupport.logIn();
        // The controller is kept so that the same page can be recreated later.
        ActivityController<CommonDetailActivity> page = Robolectric.buildActivity(CommonDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommonDetailActivity.class).putExtra("COMMON_ITEM_ID", 4).putExtra("COMMON_ITEM_TYPE", "square_post")).setup();
        row(waitText(page.get().findViewById(R.id.ccv_comment_list), "试过，真的有用！")).performClick();
        AppTestSupport.waitFor(() -> page.get().getSupportFragmentManager().findFragmentByTag("comment") != null);
        page.recreate(); // e.g. a rotation
        AppTestSupport.waitFor(() -> true);
        // After recreate, get() returns the new activity, whose fragment manager must not hold the
        // comment sheet.
        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("comment"));
    }

    @Test
    public void searchFindsPostsAndFollowsUsers() throws Exception {
        AppTestSupport.logIn();
        MainActivity main = squareTab();
        drainStarted();
        main.findViewById(R.id.iv_search_square).performClick();
        SearchPostAndUserActivity act = next(SearchPostAndUserActivity.class);
        act.findViewById(R.id.tv_search).performClick();
        // An empty query is refused with a toast.
        assertEquals("请输入搜索内容", toast());
        EditText text = act.findViewById(R.id.et_search_post_user);
        text.setText("焦虑");
        // The keyboard's search action starts the search the same way the button does.
        text.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitText(act.findViewById(R.id.rv_search_post), GRATITUDE);
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.quietMillis() > 300); // the user tab's answer too
        text.setText("阿杰");
        text.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View users = act.findViewById(R.id.rv_search_user);
        row(waitText(users, "阿杰")).findViewById(R.id.tv_follow_status).performClick();
        until(() -> status(users).equals("已关注")); // the row is bound again
        assertEquals("已关注", status(users));
        // The store must hold a follows row from user 1 to user 3, the user in that row.
        assertTrue(table("follows").stream().anyMatch(f -> f.get("user_id").getAsString().equals("1")
                && f.get("follow_user_id").getAsString().equals("3")));
        // The row is looked up again because it was rebound after the change.
        row(findShown(users, "阿杰")).findViewById(R.id.tv_follow_status).performClick();
        until(() -> status(users).equals("关注"));
        assertEquals("关注", status(users));
        row(findShown(users, "阿杰")).performClick();
        // Tapping the user's row opens that user's home page with USER_ID 3.
        assertEquals("3", started(com.lorviza.psychological.ui.activity.mine.MineHomeActivity.class).getStringExtra("USER_ID"));
    }

    private static String status(View users) {
        // Returns an empty string while the name isn't shown, so until keeps polling instead of
        // throwing.
        TextView name = findShown(users, "阿杰");
        return name == null ? "" : ((TextView) row(name).findViewById(R.id.tv_follow_status)).getText().toString();
    }

    @Test
    public void shareSheetCopiesTheLinkAndSendsThePostToAFriend() throws Exception {
        AppTestSupport.logIn();
        MainActivity act = squareTab();
        SquareDynamicFragment latest = fragment(act, SquareDynamicFragment.class, "SQUARE_CHILD_ID", 0);
        View post = row(waitText(latest.requireView(), GRATITUDE));
        int before = shares(4);
        post.findViewById(R.id.ll_dynamic_share).performClick();
        AppTestSupport.waitFor(() -> latest.getChildFragmentManager().findFragmentByTag("share") != null);
        DialogFragment share = (DialogFragment) latest.getChildFragmentManager().findFragmentByTag("share");
        share.requireView().findViewById(R.id.ll_copy_link).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with the post's type and id as query parameters.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("type=square_post&id=4"));
        assertEquals("复制到剪贴板", toast());
        post.findViewById(R.id.ll_dynamic_share).performClick();
        // A second tap must put a new sheet instance under the tag, so the test waits for one that
        // is not share.
        AppTestSupport.waitFor(() -> latest.getChildFragmentManager().findFragmentByTag("share") != share
                && latest.getChildFragmentManager().findFragmentByTag("share") != null);
        DialogFragment again = (DialogFragment) latest.getChildFragmentManager().findFragmentByTag("share");
        again.requireView().findViewById(R.id.ll_share_mine_friend).performClick();
        // The friend list is loaded into the sheet after the friend option is tapped.
        View friend = row(waitText(again.requireView().findViewById(R.id.rv_share_friend), "小雨"));
        friend.findViewById(R.id.tv_share).performClick();
        AppTestSupport.waitFor(() -> "分享成功".equals(toast()));
        assertEquals("分享成功", toast());
        // The share must be in the IM store as a ShareVlogMessage, in the private conversation
        // read for users "1" and "2".
        Message sent = MessageStore.getInstance().getMessages("1", Conversation.ConversationType.PRIVATE, "2").stream()
                .filter(m -> m.getContent() instanceof ShareVlogMessage).findFirst().orElse(null);
        assertNotNull(sent);
        // Across the copy and the send together, share_num rises by exactly one.
        AppTestSupport.waitFor(() -> shares(4) > before);
        assertEquals(before + 1, shares(4));
    }
}
