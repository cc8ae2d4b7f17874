/*
 * Robolectric tests for hobby groups on the square tab: opening a group's chat, which joins it,
 * the login prompt when logged out, and creating and then editing a group. hobbyPage reaches the
 * page the way a user does, through the third bottom tab and the hobby entry, and returns the
 * window's root view so later lookups search the whole screen. Tests that change server data undo
 * it in finally blocks: leave deletes the join rows, and a created group's row is removed from the
 * store. nextStarted takes the next launch off Robolectric's queue and fails if there is none.
 */
package com.lorviza.psychological.ui.activity.hobby;

import static com.lorviza.psychological.AppTestSupport.find;
import static com.lorviza.psychological.AppTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.ui.activity.message.GroupConversationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Hobby groups on the square tab: the list, joining, creating and editing a group. */
@RunWith(RobolectricTestRunner.class)
public class HobbyTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    private static String joinLabel(View page) {
        // Finds the group's row by its name, then reads that row's join label.
        View v = row(find(page, "一起读书吧"));
        return ((TextView) v.findViewById(R.id.tv_join_group)).getText().toString();
    }

    /** The square tab's hobby page, as a person reaches it from the main screen. */
    private static View hobbyPage() throws InterruptedException {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) act.findViewById(R.id.bl_main_tab)).getChildAt(2).performClick();
        View root = act.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> find(root, "爱好圈") != null);
        find(root, "爱好圈").performClick();
        // Called for its check that the group row is shown; the root is returned rather than the
        // row.
        row(root, "一起读书吧");
        return root;
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent from the queue, so each call sees a different
        // launch.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static void leave(String user, int groupId) {
        // Deletes only the join rows for this user, this group id and item_type 1, and does so
        // under the store lock.
        List<JsonObject> joins = AppTestSupport.SERVER.store().table("joins");
        synchronized (AppTestSupport.SERVER.store()) {
            joins.removeIf(j -> j.get("user_id").getAsString().equals(user) && j.get("item_type").getAsInt() == 1
                    && j.get("item_id").getAsInt() == groupId);
        }
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void tappingAGroupOpensItsChatWhichJoinsIt() throws Exception {
        AppTestSupport.logIn();
        View page = hobbyPage();
        View group = row(page, "一起读书吧");
        assertEquals("加入", joinLabel(page));
        // The finally block removes the join even when an assertion fails, so later tests see the
        // group as not joined.
        try {
            group.performClick();
            Intent chat = nextStarted();
            assertEquals(GroupConversationActivity.class.getName(), chat.getComponent().getClassName());
            // The chat's group id is built from the group's numeric id, 22, which is the id leave
            // removes.
            assertEquals("hobby_22", chat.getStringExtra("GROUP_ID"));
            // Building the chat activity performs the join; the list's label then changes from
            // "加入" to "已加入".
            Robolectric.buildActivity(GroupConversationActivity.class, chat).setup();
            AppTestSupport.waitFor(() -> "已加入".equals(joinLabel(page)));
            assertEquals("已加入", joinLabel(page));
        } finally {
            AppTestSupport.closeScreens();
            leave("1", 22);
        }
    }

    @Test
    public void tappingAGroupWhenLoggedOutAsksForLogin() throws Exception {
        row(hobbyPage(), "一起读书吧").performClick();
        // The check is only that the launched class sits in a package containing ".login.".
        assertTrue(nextStarted().getComponent().getClassName().contains(".login."));
    }

    @Test
    public void creatingAGroupNeedsNameIntroAndTagThenListsItAndItsOwnerCanEditIt() throws Exception {
        AppTestSupport.logIn();
        View page = hobbyPage();
        page.findViewById(R.id.ll_create_hobby_group).performClick();
        Intent intent = nextStarted();
        CreateHobbyGroupActivity create = Robolectric.buildActivity(CreateHobbyGroupActivity.class, intent).setup().get();
        View createButton = create.findViewById(R.id.tv_create_group);
        // The first tap fails on the missing name; the tap after the name is filled fails on the
        // missing tag.
        createButton.performClick();
        assertEquals("请填写群名", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_group_name)).setText("周末骑行");
        ((EditText) create.findViewById(R.id.et_group_introduction)).setText("每周六环湖骑行");
        Thread.sleep(600); // the button takes one tap per half second
        createButton.performClick();
        assertEquals("请选择群标签", ShadowToast.getTextOfLatestToast());
        // Tags arrive from the server, so the test waits for the "运动" tag before tapping it.
        AppTestSupport.waitFor(() -> find(create.findViewById(R.id.tv_group_tag), "运动") != null);
        find(create.findViewById(R.id.tv_group_tag), "运动").performClick();
        Thread.sleep(600);
        createButton.performClick();
        JsonObject made = null;
        try {
            AppTestSupport.waitFor(create::isFinishing);
            assertTrue(create.isFinishing());
            made = AppTestSupport.SERVER.store().find("hobbies", "name", "周末骑行");
            // The chosen tag is stored as cate_id 11, the same value the edit intent below passes
            // as GROUP_CATE_ID.
            assertEquals(11, made.get("cate_id").getAsInt());
            // The new group appears on the hobby page left open behind the create screen.
            row(page, "周末骑行");

            // The group's manage screen opens this one for editing with the group's values.
            Intent edit = new Intent(RuntimeEnvironment.getApplication(), CreateHobbyGroupActivity.class)
                    .putExtra("HOBBY_CIRCLE_CHANGE", true).putExtra("HOBBY_CIRCLE_ID", made.get("id").getAsInt())
                    .putExtra("GROUP_NAME", "周末骑行").putExtra("GROUP_INTRO", "每周六环湖骑行")
                    .putExtra("GROUP_CATE_ID", 11).putExtra("IS_DIRECT_INVITE", 1);
            // Opened with the edit extras, the screen fills its fields from them.
            CreateHobbyGroupActivity editing = Robolectric.buildActivity(CreateHobbyGroupActivity.class, edit).setup().get();
            assertEquals("周末骑行", ((EditText) editing.findViewById(R.id.et_group_name)).getText().toString());
            ((EditText) editing.findViewById(R.id.et_group_name)).setText("周末骑行俱乐部");
            AppTestSupport.waitFor(() -> AppTestSupport.SERVER.quietMillis() > 300); // the categories have arrived
            editing.findViewById(R.id.toolbar_right).performClick();
            AppTestSupport.waitFor(editing::isFinishing);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            // made is the store's own row, so the rename shows on it without fetching it again.
            assertEquals("周末骑行俱乐部", made.get("name").getAsString());
            row(page, "周末骑行俱乐部"); // the list's row shows the new name
        } finally {
            AppTestSupport.closeScreens();
            if (made != null) {
                // Cleanup runs only when the group row was found, and it also removes any join
                // rows for the new group id.
                AppTestSupport.SERVER.store().table("hobbies").remove(made);
                leave("1", made.get("id").getAsInt());
            }
        }
    }
}
