/*
 * Exercises hobby group chats in GroupConversationActivity, whose ViewPager holds a members chat
 * page at index 0 and a rules page at index 1. It also covers the manage and member screens behind
 * the more icon. Every hobby with numeric id n uses the IM group id "hobby_" + n. Tests seed or
 * read the server's hobbies and joins tables, which setup keeps and @After restores. joined lets
 * each test confirm membership changes on the server side rather than only in the UI.
 */
package com.lorviza.psychological.ui.activity.message;

import static com.lorviza.psychological.AppTestSupport.findShown;
import static com.lorviza.psychological.AppTestSupport.waitShown;
import static com.lorviza.psychological.ui.activity.message.ChatScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.hobby.CreateHobbyGroupActivity;
import com.lorviza.psychological.ui.activity.message.custom.msg.PublishPostMessage;
import com.lorviza.psychological.ui.activity.square.PublishPostActivity;
import com.lorviza.psychological.ui.adapter.GroupTabAdapter;
import com.lorviza.stub.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.MessageStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** Hobby group chat (members and rules tabs), managing a group and its members. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server
    private static final Store STORE = AppTestSupport.SERVER.store();

    @Before
    public void logIn() throws Exception {
        AppTestSupport.keepTables("hobbies", "joins");
        allowPermissions();
        AppTestSupport.logIn();
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
        AppTestSupport.restoreTables();
    }

    /** The chat a group's card opens (HobbyChildFragment, MineGroupListFragment). */
    private static GroupConversationActivity groupChat(int id) throws InterruptedException {
        // Passes both the numeric hobby id and its IM group id; for example, 22 gives "hobby_22".
        // It then waits for the pager adapter, because the tab pages are attached only after the
        // screen has started.
        GroupConversationActivity group = open(GroupConversationActivity.class,
                new Intent().putExtra("HOBBY_CIRCLE_ID", id).putExtra("GROUP_ID", "hobby_" + id));
        ViewPager pager = group.findViewById(R.id.vp_group_page);
        AppTestSupport.waitFor(() -> pager.getAdapter() != null);
        return group;
    }

    /**
     * Asks GroupTabAdapter for page i and returns its view. requireView throws
     * IllegalStateException if that fragment has no view yet, so call this only after groupChat or
     * an equivalent wait has returned.
     */
    private static View tabPage(GroupConversationActivity group, int i) {
        Fragment page = ((GroupTabAdapter) ((ViewPager) group.findViewById(R.id.vp_group_page)).getAdapter()).getItem(i);
        return page.requireView();
    }

    /**
     * A membership row counts only when its item_type is 1 and both ids match; the tests' own
     * inserts use item_type 1 for hobby groups. user_id is compared as a string and item_id as an
     * int. anyMatch makes duplicate rows harmless.
     */
    private static boolean joined(String user, int hobby) {
        return STORE.table("joins").stream().anyMatch(j -> j.get("user_id").getAsString().equals(user)
                && j.get("item_type").getAsInt() == 1 && j.get("item_id").getAsInt() == hobby);
    }

    @Test
    public void myGroupFromThePrivateTabChatsAndOnlyAdminsSpeakInTheRulesTab() throws Exception {
        // A group message from user "3" into "hobby_21" is stored first, so the private tab has a
        // group entry to list; the wait below depends on it.
        MessageStore.getInstance().send("3", Message.obtain("hobby_21", Conversation.ConversationType.GROUP, new PublishPostMessage()));
        View page = messageTab();
        tap(findShown(page, "私信"));
        RecyclerView groups = page.findViewById(R.id.rv_mine_group);
        AppTestSupport.waitFor(() -> groups.getChildCount() > 0);
        tap(groups.getChildAt(0));
        GroupConversationActivity group = next(GroupConversationActivity.class);
        waitShown(group.findViewById(R.id.tv_group_name), "晨跑打卡群");
        ViewPager pager = group.findViewById(R.id.vp_group_page);
        AppTestSupport.waitFor(() -> pager.getAdapter() != null);

        // The members page has a normal IM input. After sending, the text appears on that page,
        // and the group's posting prompt opens PublishPostActivity flagged as coming from group
        // 21.
        View members = tabPage(group, 0);
        ((EditText) members.findViewById(io.rong.imkit.R.id.rc_edit_text)).setText("明早六点老地方见");
        tap(members.findViewById(io.rong.imkit.R.id.rc_send));
        waitShown(members, "明早六点老地方见");
        tap(waitShown(members, "来发个帖子吧"));
        Intent publish = nextIntent(PublishPostActivity.class);
        assertTrue(publish.getBooleanExtra("IS_FROM_GROUP", false));
        assertEquals(21, publish.getIntExtra("HOBBY_CIRCLE_ID", 0));

        // Tapping the rules tab by its title must move the pager to item 1. There the input is
        // disabled and holds fixed text stating that only the owner may speak.
        tap(findShown(group.findViewById(R.id.mi_group_tab), "群规"));
        assertEquals(1, pager.getCurrentItem());
        EditText rules = tabPage(group, 1).findViewById(io.rong.imkit.R.id.rc_edit_text);
        assertFalse(rules.isEnabled());
        assertEquals("全体禁言,仅群主发言", rules.getText().toString());
    }

    @Test
    public void openingAGroupJoinsIt() throws Exception {
        // Only the chat screen is opened, with no join button tapped, so the joins row must be
        // created as a side effect of opening group 22.
        assertFalse(joined("1", 22));
        waitShown(groupChat(22).findViewById(R.id.tv_group_name), "一起读书吧");
        assertTrue(joined("1", 22));
    }

    @Test
    public void memberSeesTheGroupAndQuits() throws Exception {
        // For an ordinary member the bottom button offers quitting. Sharing adds a fragment tagged
        // "share". Confirming the quit finishes both the manage screen and the chat beneath it and
        // removes the joins row.
        GroupConversationActivity group = groupChat(21);
        tap(group.findViewById(R.id.iv_group_more));
        GroupManageActivity manage = next(GroupManageActivity.class);
        waitShown(manage.findViewById(R.id.tv_group_intro), "每天早起跑步，互相监督");
        tap(manage.findViewById(R.id.rl_share_group));
        assertTrue(manage.getSupportFragmentManager().findFragmentByTag("share") != null);
        tap(waitShown(manage.findViewById(R.id.tv_quit_group), "退出群聊"));
        tap(dialog().findViewById(R.id.tv_right));
        AppTestSupport.waitFor(manage::isFinishing);
        assertTrue(group.isFinishing());
        assertFalse(joined("1", 21));
    }

    @Test
    public void creatorRemovesAMemberAndDissolvesTheGroup() throws Exception {
        // Group 90 is created by user "1", with createtime in epoch seconds. User "1" joins as
        // admin and "2" as a plain member, so the manage screen shows the creator's dissolve label
        // and the toolbar action to edit the group.
        long now = System.currentTimeMillis() / 1000;
        STORE.table("hobbies").add(J("id", 90, "name", "周末徒步群", "intro", "一起走走", "image", "files/hobby21.png", "cate_id", 11,
                "is_direct_invite", 1, "is_recommend", 0, "user_id", "1", "code", "hobby_90", "sub_code", "hobby_90_rule", "createtime", now));
        STORE.table("joins").add(J("user_id", "1", "item_type", 1, "item_id", 90, "is_admin", 1, "createtime", now));
        STORE.table("joins").add(J("user_id", "2", "item_type", 1, "item_id", 90, "is_admin", 0, "createtime", now));
        tap(groupChat(90).findViewById(R.id.iv_group_more));
        GroupManageActivity manage = next(GroupManageActivity.class);
        View quit = waitShown(manage.findViewById(R.id.tv_quit_group), "解散群聊");
        tap(manage.findViewById(R.id.toolbar_right));
        assertEquals("周末徒步群", nextIntent(CreateHobbyGroupActivity.class).getStringExtra("GROUP_NAME"));
        tap(manage.findViewById(R.id.rl_group_member));
        GroupMemberActivity members = next(GroupMemberActivity.class);
        waitShown(members.findViewById(R.id.tv_creator_name), "张三");
        View row = waitShown(members.findViewById(R.id.rv_group_member), "小雨");
        // The remove button is not inside the name view that waitShown returns but in that view's
        // parent row.
        tap(((View) row.getParent()).findViewById(R.id.tv_remove_member));
        AppTestSupport.waitFor(() -> findShown(members.findViewById(R.id.rv_group_member), "小雨") == null);
        assertFalse(joined("2", 90));
        // Reuses the bottom button found earlier; after confirmation the hobby row itself must be
        // gone from the store.
        tap(quit);
        tap(dialog().findViewById(R.id.tv_right));
        AppTestSupport.waitFor(manage::isFinishing);
        assertNull(STORE.find("hobbies", "id", 90));
    }

    /**
     * Builds a JsonObject from alternating key and value arguments; for example, J("id", 90,
     * "name", "x") gives {"id":90,"name":"x"}. Any Number, including a long timestamp, is stored
     * as a number, and every other value is cast to String. That cast throws ClassCastException
     * for other types, and an odd argument count throws ArrayIndexOutOfBoundsException.
     */
    private static JsonObject J(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], (String) v);
        }
        return o;
    }
}
