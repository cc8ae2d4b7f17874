/*
 * Drives the topic screens and the tree hole in Robolectric: the topic lists with joining,
 * quitting and unfollowing, creating and editing a topic, a topic's page and its posts, members,
 * rules, pinned and removed posts, and auto reply. Screens are opened directly with intents, or
 * reached by a click and then taken up with `next`, and their answers are checked against rows in
 * the stub server's tables, read and written through the square `Screens` helpers. Before each
 * test the community tables are kept, and after it they are restored, so rows a test adds or edits
 * by hand (such as the topics `myTopic` builds) do not reach the next test. Every test logs in
 * first.
 */
package com.lorviza.psychological.ui.activity.topic;

import static com.lorviza.psychological.AppTestSupport.findShown;
import static com.lorviza.psychological.AppTestSupport.next;
import static com.lorviza.psychological.AppTestSupport.row;
import static com.lorviza.psychological.ui.activity.square.Screens.*;
import static com.lorviza.psychological.ui.activity.square.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.ui.activity.topic.fragment.TopicChildFragment;
import com.lorviza.psychological.ui.activity.topic.fragment.TopicPostFragment;
import com.lorviza.psychological.ui.activity.treehole.PublishTreeTopicActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;

/** Topics and the tree hole. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen, so that the lists lay out all their rows
public class TopicTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    /**
     * Pairs with `restoreTables` in `closeScreens`, around the tables the tests change directly.
     */
    @Before
    public void keep() {
        AppTestSupport.keepTables(COMMUNITY_TABLES);
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
        AppTestSupport.restoreTables();
    }

    /**
     * Walks the activity's `TopicChildFragment`s from index 0 and returns the first whose
     * `TOPIC_TYPE` matches; the loop ends only by returning.
     */
    private static TopicChildFragment list(TopicActivity act, String type) throws InterruptedException {
        for (int i = 0; ; i++) {
            TopicChildFragment f = fragment(act, TopicChildFragment.class, i);
            // Several fragments can carry type "all", one per category, so for "all" only the one
            // at category index 0 counts; other types need just the type.
            if (type.equals(f.requireArguments().getString("TOPIC_TYPE")) && (!type.equals("all") || f.requireArguments().getInt("TOPIC_CATEGORY_INDEX") == 0)) return f;
        }
    }

    /** A topic zhangsan created (test data), with 阿杰 as a member and one post of his. */
    private static JsonObject myTopic(int id, String name) {
        // The new topic is built from a stored topic row under the given id, and its name is then
        // set.
        JsonObject t = copyRow("topics", 2, id, "1");
        t.addProperty("name", name);
        // Two joins are added: user "1" as admin (`is_admin` 1) and user "3" as a plain member
        // (0), each with a join time in seconds.
        for (String[] j : new String[][]{{"1", "1"}, {"3", "0"}}) {
            JsonObject join = new JsonObject();
            join.addProperty("user_id", j[0]);
            join.addProperty("item_type", 0);
            join.addProperty("item_id", id);
            join.addProperty("is_admin", Integer.parseInt(j[1]));
            join.addProperty("createtime", System.currentTimeMillis() / 1000);
            table("joins").add(join);
        }
        // The post's id is ten times the topic's, so topic 9704 gets post 97040, which the pinning
        // test opens by id.
        JsonObject post = copyRow("posts", 5, id * 10, "3");
        post.addProperty("topic_id", id);
        // Callers use the rows this puts into the tables, not the returned object.
        return t;
    }

    private static Intent topic(int id) {
        // Manage screens for a topic take its id together with the "square_post" type.
        return new Intent().putExtra("TOPIC_ID", id).putExtra("TOPIC_TYPE", "square_post");
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void browsesTopicsJoinsOneAndQuitsIt() throws Exception {
        AppTestSupport.logIn();
        MainActivity main = squareTab();
        // Clears the starts recorded so far, so the `next` call below picks up the screen this
        // click starts.
        drainStarted();
        main.findViewById(R.id.tv_topic).performClick();
        TopicActivity act = next(TopicActivity.class);
        // The topic screen opens on its second page.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) act.findViewById(R.id.vp_topic)).getCurrentItem());
        View all = list(act, "all").requireView();
        // A topic user 1 has not joined shows "加入" on its join control.
        TextView join = row(waitText(all, "深夜树洞")).findViewById(R.id.tv_join_topic);
        assertEquals("加入", join.getText().toString());
        join.performClick();
        until(() -> findShown(all, "深夜树洞") != null // the row is bound again
                && ((TextView) row(findShown(all, "深夜树洞")).findViewById(R.id.tv_join_topic)).getText().toString().equals("已加入"));
        assertEquals("已加入", ((TextView) row(findShown(all, "深夜树洞")).findViewById(R.id.tv_join_topic)).getText().toString());
        // Joining stores a row for user 1 with item type 0 and item id 3.
        assertTrue(table("joins").stream().anyMatch(j -> j.get("user_id").getAsString().equals("1")
                && j.get("item_type").getAsInt() == 0 && j.get("item_id").getAsInt() == 3));
        row(findShown(all, "深夜树洞")).findViewById(R.id.tv_join_topic).performClick(); // 已加入: quits again
        until(() -> findShown(all, "深夜树洞") != null
                && ((TextView) row(findShown(all, "深夜树洞")).findViewById(R.id.tv_join_topic)).getText().toString().equals("加入"));
        // None of these rows may remain after quitting.
        assertNull(table("joins").stream().filter(j -> j.get("user_id").getAsString().equals("1")
                && j.get("item_type").getAsInt() == 0 && j.get("item_id").getAsInt() == 3).findFirst().orElse(null));
    }

    @Test
    public void unfollowsTheFirstOfSeveralJoinedTopics() throws Exception {
        AppTestSupport.logIn();
        for (int id : new int[]{2, 3}) { // zhangsan is in topic 1 already; now in three
            JsonObject join = new JsonObject();
            join.addProperty("user_id", "1");
            join.addProperty("item_type", 0);
            join.addProperty("item_id", id);
            join.addProperty("is_admin", 0);
            // The join time is in seconds, matching the other join rows.
            join.addProperty("createtime", System.currentTimeMillis() / 1000);
            table("joins").add(join);
        }
        TopicActivity topics = open(TopicActivity.class, new Intent());
        topics.findViewById(R.id.tv_my_topic).performClick();
        // The "my topics" tab holds the "join" list, which must show all three joined topics.
        View joined = list(topics, "join").requireView().findViewById(R.id.rv_topic_list);
        waitText(joined, "深夜树洞");
        View first = row(waitText(joined, "如何缓解焦虑")); // most members: the first row
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) joined).getChildAdapterPosition(first));
        // Errors thrown by the list's event handlers are collected here, so the check below can
        // show they stayed empty.
        AppTestSupport.Thrown thrown = new AppTestSupport.Thrown();
        EventBus.getDefault().register(thrown);
        first.findViewById(R.id.iv_topic_more).performClick();
        // The row's more button opens a menu, and this picks unfollow from it.
        choose("取消关注");
        until(() -> findShown(joined, "如何缓解焦虑") == null);
        assertNull(findShown(joined, "如何缓解焦虑"));
        assertEquals("the list's handler threw", "[]", thrown.errors.toString());
        // Removing the first row must leave the other two joined topics in the list.
        waitText(joined, "读书与成长");
        waitText(joined, "深夜树洞");
    }

    @Test
    public void createsATopicThatThenListsAsManaged() throws Exception {
        AppTestSupport.logIn();
        TopicActivity topics = open(TopicActivity.class, new Intent());
        drainStarted();
        topics.findViewById(R.id.tv_create_topic).performClick();
        CreateOrChangeTopicActivity act = next(CreateOrChangeTopicActivity.class);
        act.findViewById(R.id.ll_guide_create).performClick();
        // Creating with an empty form stops at the name check.
        act.findViewById(R.id.tv_create_change_topic).performClick();
        assertEquals("请填写话题名称", toast());
        ((EditText) act.findViewById(R.id.et_topic_name)).setText("晨间冥想");
        ((EditText) act.findViewById(R.id.et_topic_introduction)).setText("每天十分钟");
        waitText(act.findViewById(R.id.tv_topic_tag), "成长").performClick();
        grant();
        // A three-byte file is enough for the picked head image, which is then uploaded.
        File head = File.createTempFile("head", ".png");
        Files.write(head.toPath(), new byte[]{1, 2, 3});
        drainStarted();
        act.findViewById(R.id.iv_topic_head).performClick();
        AppTestSupport.waitFor(() -> true);
        // The head click starts a pick intent through the application, so the start is read there.
        Intent pick = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns the file as the picked image, as a gallery would.
        Shadows.shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(head)));
        // The field is private, so the test reads it by reflection to know when the upload has
        // answered.
        java.lang.reflect.Field uploaded = CreateOrChangeTopicActivity.class.getDeclaredField("topicHead");
        uploaded.setAccessible(true);
        AppTestSupport.waitFor(() -> {
            try {
                return uploaded.get(act) != null; // the head image's address, once the upload answered
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so the access error is wrapped and
                // fails the wait.
                throw new AssertionError(e);
            }
        });
        pause();
        act.findViewById(R.id.tv_create_change_topic).performClick();
        AppTestSupport.waitFor(act::isFinishing);
        JsonObject created = row("topics", "name", "晨间冥想");
        assertNotNull(created);
        // The chosen tag "成长" must be stored as category 2, and an image address must be stored
        // with it.
        assertEquals(2, created.get("cate_id").getAsInt());
        assertTrue(created.get("image").getAsString().length() > 0);
        // Tab 1 of the "my topics" page holds the "create" list, where the new topic must now
        // appear.
        topics.findViewById(R.id.tv_my_topic).performClick();
        ((TabLayout) topics.findViewById(R.id.tl_my_join_tag)).getTabAt(1).view.performClick();
        waitText(list(topics, "create").requireView(), "晨间冥想");
    }

    @Test
    public void creatorEditsTheTopicFromItsManagement() throws Exception {
        AppTestSupport.logIn();
        myTopic(9701, "旧名字");
        TopicManageActivity manage = open(TopicManageActivity.class, topic(9701));
        // User 1 is admin of the topic `myTopic` built, so the manage screen is open to them.
        waitText(screen(manage), "旧名字");
        drainStarted();
        manage.findViewById(R.id.rl_topic_intro).performClick();
        CreateOrChangeTopicActivity act = next(CreateOrChangeTopicActivity.class);
        ((EditText) act.findViewById(R.id.et_topic_name)).setText("新名字");
        // Waits for the edit form to load the stored tag before saving, so the save sends the
        // topic's own data and only the new name changes.
        waitText(act.findViewById(R.id.tv_topic_tag), "成长");
        act.findViewById(R.id.tv_create_change_topic).performClick();
        AppTestSupport.waitFor(act::isFinishing);
        assertEquals("话题修改成功", toast());
        assertEquals("新名字", row("topics", "id", 9701).get("name").getAsString());
    }

    @Test
    public void topicPageShowsHeaderPostsAndJoinsAndQuits() throws Exception {
        AppTestSupport.logIn();
        // The view count is read before the page opens, as opening it must raise it by exactly
        // one.
        int views = row("topics", "id", 2).get("view_num").getAsInt();
        TopicDetailActivity act = open(TopicDetailActivity.class, new Intent().putExtra("TOPIC_ID", 2));
        waitText(screen(act), "读书与成长");
        AppTestSupport.waitFor(() -> "话题简介:好书推荐与读后感".equals(text(act, R.id.tv_topic_intro)));
        assertEquals("话题简介:好书推荐与读后感", text(act, R.id.tv_topic_intro));
        // User 1 is not admin of topic 2, so the manage control stays hidden.
        assertEquals(View.GONE, act.findViewById(R.id.tv_topic_manage).getVisibility());
        waitText(fragment(act, TopicPostFragment.class, 0).requireView(), "被讨厌的勇气");
        AppTestSupport.waitFor(() -> row("topics", "id", 2).get("view_num").getAsInt() > views);
        assertEquals(views + 1, row("topics", "id", 2).get("view_num").getAsInt());
        TextView join = act.findViewById(R.id.tv_join);
        String was = join.getText().toString(); // 加入, or 已加入 where a post of this user's joined it
        join.performClick();
        AppTestSupport.waitFor(() -> !join.getText().toString().equals(was));
        // One click flips the control to the other state, and a second click returns it to the
        // starting state.
        assertEquals(was.equals("加入") ? "已加入" : "加入", join.getText().toString());
        join.performClick();
        AppTestSupport.waitFor(() -> join.getText().toString().equals(was));
        assertEquals(was, join.getText().toString());
    }

    @Test
    public void topicAdminSeesManageButton() throws Exception {
        AppTestSupport.logIn();
        myTopic(9702, "我管的话题");
        TopicDetailActivity act = open(TopicDetailActivity.class, new Intent().putExtra("TOPIC_ID", 9702));
        waitText(screen(act), "我管的话题");
        // As admin of the topic `myTopic` built, user 1 sees manage in place of join.
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_topic_manage).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.tv_join).getVisibility());
    }

    @Test
    public void publishesAPostInATopic() throws Exception {
        AppTestSupport.logIn();
        TopicDetailActivity detail = open(TopicDetailActivity.class, new Intent().putExtra("TOPIC_ID", 2));
        AppTestSupport.waitFor(() -> "话题简介:好书推荐与读后感".equals(text(detail, R.id.tv_topic_intro))); // the detail answer, which sets the post button
        drainStarted();
        detail.findViewById(R.id.iv_topic_post_add).performClick();
        PublishTopicPostActivity act = next(PublishTopicPostActivity.class);
        assertEquals("读书与成长", text(act, R.id.tv_topic_post_name));
        // Publishing with no text stops at the empty-content check.
        act.findViewById(R.id.toolbar_right).performClick();
        assertEquals("不能发布空内容的帖子", toast());
        ((EditText) act.findViewById(R.id.et_post_add)).setText("推荐《自卑与超越》");
        // Both results come with request code 104; of the two pictures only the present one may be
        // kept, in the upload list and in the media view alike.
        for (Intent pick : AppTestSupport.aMissingAndAPresentPicture()) act.onActivityResult(104, android.app.Activity.RESULT_OK, pick);
        AppTestSupport.waitFor(() -> act.getUploadImageList().size() == 1 && act.umv_post_media.getImageList().size() == 1);
        assertEquals(act.getUploadImageList(), act.umv_post_media.getImageList());
        act.findViewById(R.id.toolbar_right).performClick();
        AppTestSupport.waitFor(act::isFinishing);
        assertEquals("发布成功", toast());
        // The check reads the first stored post, so the new post is expected at the head of the
        // table.
        JsonObject post = table("posts").get(0);
        assertEquals("推荐《自卑与超越》", post.get("content").getAsString());
        assertEquals(2, post.get("topic_id").getAsInt());
    }

    @Test
    public void treeHolePostGoesInAnonymouslyUnderItsFlowerName() throws Exception {
        AppTestSupport.logIn();
        // The "tree" type opens the topic page as the tree hole.
        TopicDetailActivity hole = open(TopicDetailActivity.class, new Intent().putExtra("TOPIC_ID", 1).putExtra("TOPIC_TYPE", "tree"));
        waitText(screen(hole), "树洞公约:");
        drainStarted();
        hole.findViewById(R.id.iv_topic_post_add).performClick();
        PublishTreeTopicActivity act = next(PublishTreeTopicActivity.class);
        EditText flower = act.findViewById(R.id.et_flower_name);
        // The flower name is filled in for the user, and clearing it stops publishing.
        AppTestSupport.waitFor(() -> flower.getText().length() > 0);
        assertTrue(flower.getText().length() > 0);
        flower.setText("");
        act.findViewById(R.id.tv_publish_tree).performClick();
        assertEquals("花名不能为空", toast());
        flower.setText("小太阳");
        ((EditText) act.findViewById(R.id.et_tree_add)).setText("说给树洞听");
        pause();
        act.findViewById(R.id.tv_publish_tree).performClick();
        AppTestSupport.waitFor(act::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject post = table("posts").get(0);
        // A tree hole post is stored as "hole_post" in topic 1, under the flower name and marked
        // anonymous.
        assertEquals("hole_post", post.get("type").getAsString());
        assertEquals(1, post.get("topic_id").getAsInt());
        assertEquals("小太阳", post.get("user_flower_name").getAsString());
        assertEquals(1, post.get("is_anonymous").getAsInt());
    }

    @Test
    public void creatorRemovesAMemberOthersCannot() throws Exception {
        AppTestSupport.logIn();
        myTopic(9703, "成员话题");
        MemberListActivity act = open(MemberListActivity.class, new Intent().putExtra("TOPIC_ID", 9703));
        // "阿杰" is user "3", whom `myTopic` added as a member.
        View member = row(waitText(act.findViewById(R.id.rv_member_list), "阿杰"));
        assertEquals("张三", text(act, R.id.tv_creator_name));
        member.findViewById(R.id.tv_remove_member).performClick();
        AppTestSupport.waitFor(() -> findShown(act.findViewById(R.id.rv_member_list), "阿杰") == null);
        assertNull(findShown(act.findViewById(R.id.rv_member_list), "阿杰"));
        // Removing the member deletes user 3's join row for topic 9703.
        assertTrue(table("joins").stream().noneMatch(j -> j.get("item_id").getAsInt() == 9703 && j.get("user_id").getAsString().equals("3")));
        MemberListActivity other = open(MemberListActivity.class, new Intent().putExtra("TOPIC_ID", 2));
        View notMine = row(waitText(other.findViewById(R.id.rv_member_list), "阿杰"));
        // In topic 2 the same member's remove control is hidden.
        assertEquals(View.GONE, notMine.findViewById(R.id.tv_remove_member).getVisibility());
    }

    @Test
    public void managerSetsRulesPinsAPostAndSeesPinnedAndRemovedPosts() throws Exception {
        AppTestSupport.logIn();
        myTopic(9704, "管理话题");
        TopicRuleActivity rules = open(TopicRuleActivity.class, new Intent().putExtra("TOPIC_ID", 9704));
        // Saving with both rule fields empty stops at the short-rule check.
        rules.findViewById(R.id.toolbar_right).performClick();
        assertEquals("请输入简略话题规则", toast());
        ((EditText) rules.findViewById(R.id.et_topic_simple_rule)).setText("友善");
        ((EditText) rules.findViewById(R.id.et_topic_detailed_rule)).setText("不发广告");
        rules.findViewById(R.id.toolbar_right).performClick();
        AppTestSupport.waitFor(rules::isFinishing);
        assertEquals("话题规则修改成功", toast());
        assertEquals("友善", row("topics", "id", 9704).get("simple_rule").getAsString());

        // Post 97040 is the one `myTopic` made for topic 9704.
        TopicPostTopActivity pin = open(TopicPostTopActivity.class, new Intent().putExtra("TOPIC_ID", 9704).putExtra("TOPIC_POST_ID", 97040));
        waitText(screen(pin), "正念冥想");
        pin.findViewById(R.id.toolbar_right).performClick();
        assertEquals("请填写置顶标题", toast());
        ((EditText) pin.findViewById(R.id.et_top_title)).setText("必读");
        pin.findViewById(R.id.toolbar_right).performClick();
        assertEquals("请选择置顶时间", toast());
        // The time control opens a list of durations, and "7天" is picked from it.
        pin.findViewById(R.id.tv_top_time).performClick();
        AppTestSupport.waitFor(() -> true);
        choose("7天");
        pin.findViewById(R.id.toolbar_right).performClick();
        AppTestSupport.waitFor(pin::isFinishing);
        assertEquals("置顶成功", toast());
        assertEquals(1, row("posts", "id", 97040).get("is_top").getAsInt());

        TopicTopManageActivity pinned = open(TopicTopManageActivity.class, topic(9704));
        drainStarted();
        row(waitText(screen(pinned), "置顶的标题：必读")).findViewById(R.id.tv_edit_top).performClick();
        TopicPostTopActivity edit = next(TopicPostTopActivity.class);
        // Editing a pin opens the form with its saved duration already shown.
        assertEquals("7天", text(edit, R.id.tv_top_time));
        ((EditText) edit.findViewById(R.id.et_top_title)).setText("必读二");
        edit.findViewById(R.id.toolbar_right).performClick(); // the time shown is kept
        AppTestSupport.waitFor(edit::isFinishing);
        assertEquals("置顶成功", toast());
        assertEquals("必读二", row("posts", "id", 97040).get("top_title").getAsString());
        // The post's status is set to 0 in the store, so the removed-posts screen must list it.
        row("posts", "id", 97040).addProperty("status", 0);
        RemovePostManageActivity removed = open(RemovePostManageActivity.class, topic(9704));
        waitText(screen(removed), "正念冥想");
    }

    @Test
    public void autoReplySwitchesOnAndTakesItsText() throws Exception {
        AppTestSupport.logIn();
        myTopic(9705, "自动回复话题");
        // Checking the switch alone saves it and closes the screen; no save button is pressed.
        FollowAutoReplyActivity reply = open(FollowAutoReplyActivity.class, new Intent().putExtra("TOPIC_ID", 9705).putExtra("TOPIC_AUTO_REPLY", 0));
        ((CheckBox) reply.findViewById(R.id.cb_auto_status)).setChecked(true);
        AppTestSupport.waitFor(reply::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(1, row("topics", "id", 9705).get("is_auto_reply").getAsInt());
        FollowAutoReplyActivity again = open(FollowAutoReplyActivity.class, new Intent().putExtra("TOPIC_ID", 9705).putExtra("TOPIC_AUTO_REPLY", 1));
        drainStarted();
        again.findViewById(R.id.rl_set_reply_content).performClick();
        TopicAutoReplyDetailActivity detail = next(TopicAutoReplyDetailActivity.class);
        detail.findViewById(R.id.tv_change_auto_reply).performClick();
        assertEquals("请填写自动回复内容", toast());
        ((EditText) detail.findViewById(R.id.et_topic_auto_detail)).setText("欢迎加入！");
        detail.findViewById(R.id.tv_change_auto_reply).performClick();
        // Saving the reply text closes both the text screen and the auto-reply screen that started
        // it.
        AppTestSupport.waitFor(() -> detail.isFinishing() && again.isFinishing());
        assertTrue(detail.isFinishing() && again.isFinishing());
        assertEquals("欢迎加入！", row("topics", "id", 9705).get("auto_reply_content").getAsString());
    }
}
