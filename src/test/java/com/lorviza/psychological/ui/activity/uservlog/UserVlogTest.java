/*
 * Robolectric tests of the mood journal: writing an entry from the first tab of the main screen,
 * listing all entries, and deleting one. The static helpers log in, open the journal tab and the
 * entry screen, and are shared with other tests through the public newEntryFromJournalTab. Each
 * test that adds a post to the stub server's posts table removes it in a finally block after
 * closing screens, so a failing assertion still leaves the table as seeded.
 */
package com.lorviza.psychological.ui.activity.uservlog;

import static com.lorviza.psychological.AppTestSupport.find;
import static com.lorviza.psychological.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** My mood journal: writing an entry from the journal tab, the list of all entries and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class UserVlogTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    static View row(Activity act, String text) throws InterruptedException {
        // Searches the whole window of the activity for the row holding the text.
        return AppTestSupport.row(act.getWindow().getDecorView(), text);
    }

    /** The journal tab (the main screen's first tab) with zhangsan logged in. */
    static MainActivity journalTab() throws InterruptedException {
        // Logged in before the main activity is built, so the tab loads that user's entries.
        AppTestSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bl_main_tab)).getChildAt(0).performClick();
        return main;
    }

    /** The journal tab's add button opens the entry screen; a mood is picked first. */
    static UserVlogAddActivity newEntry(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.iv_add_uservlog).performClick();
        // next returns the activity the add button started.
        UserVlogAddActivity add = next(UserVlogAddActivity.class);
        row(add, "开心").performClick();
        // The entry form becomes visible only after a mood is picked.
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_add_uservlog).getVisibility());
        return add;
    }

    public static UserVlogAddActivity newEntryFromJournalTab() throws InterruptedException {
        return newEntry(journalTab());
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void writtenEntryNeedsTextAndEmotionThenShowsOnTheJournalTab() throws Exception {
        MainActivity main = journalTab();
        UserVlogAddActivity add = newEntry(main);
        assertEquals("开心", ((TextView) add.findViewById(R.id.tv_mood_add_name)).getText().toString());
        View publish = add.findViewById(R.id.tv_mood_add);
        // Empty content is checked before the emotion source, so this toast comes first.
        publish.performClick();
        assertEquals("不能发布空内容的帖子", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_uservlog_add)).setText("午后在公园散步，阳光很好。");
        Thread.sleep(600); // the button takes one tap per half second
        publish.performClick();
        // Text alone is not enough; an emotion source tag must also be chosen.
        assertEquals("请选择情绪来源", ShadowToast.getTextOfLatestToast());
        find(add.findViewById(R.id.tv_uservlog_tag), "健康").performClick();
        // One missing and one present picture are delivered; the wait below shows only the present
        // one reaches both the upload list and the media view.
        for (Intent pick : AppTestSupport.aMissingAndAPresentPicture()) add.onActivityResult(104, Activity.RESULT_OK, pick);
        AppTestSupport.waitFor(() -> add.getUploadImageList().size() == 1 && add.umv_media.getImageList().size() == 1);
        assertEquals(add.getUploadImageList(), add.umv_media.getImageList());
        Thread.sleep(600);
        publish.performClick();
        AppTestSupport.waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
        // The new post is found on the server by its exact content.
        JsonObject entry = AppTestSupport.SERVER.store().find("posts", "content", "午后在公园散步，阳光很好。");
        try {
            assertEquals(1, entry.get("mood").getAsInt());
            assertEquals(3, entry.get("emotion_source").getAsInt());
            // The entry must also appear on the journal tab by its opening words.
            row(main, "午后在公园散步");
        } finally {
            AppTestSupport.closeScreens();
            AppTestSupport.SERVER.store().table("posts").remove(entry);
        }
    }

    @Test
    public void allEntriesShowDayAndMonthAndAnEntryCanBeDeleted() throws Exception {
        // A copy of seeded post 1 with a fresh id and the current time in seconds falls in this
        // month and is inserted first.
        JsonObject entry = AppTestSupport.SERVER.store().find("posts", "id", 1).deepCopy();
        entry.addProperty("id", AppTestSupport.SERVER.store().nextInt());
        entry.addProperty("content", "睡前读了半小时书。");
        entry.addProperty("createtime", System.currentTimeMillis() / 1000);
        AppTestSupport.SERVER.store().table("posts").add(0, entry);
        try {
            MainActivity main = journalTab();
            RecyclerView month = main.findViewById(R.id.rv_uservlog_month);
            AppTestSupport.row(month, "睡前读了半小时书。"); // first of this month's entries on the journal tab
            // Captured so the deletion can later be checked as exactly one fewer row on the tab.
            int entries = month.getAdapter().getItemCount();
            main.findViewById(R.id.tv_all_uservlog).performClick();
            UserVlogListActivity list = next(UserVlogListActivity.class);
            View row = row(list, "睡前读了半小时书。");
            Calendar now = Calendar.getInstance();
            assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), ((TextView) row.findViewById(R.id.tv_uservlog_day)).getText().toString());
            assertEquals((now.get(Calendar.MONTH) + 1) + "月", ((TextView) row.findViewById(R.id.tv_uservlog_month)).getText().toString());
            // The seeded entry stays listed next to the new one.
            row(list, "今天早起跑了五公里");
            // Registered so exceptions thrown by EventBus handlers during the deletion are
            // recorded and asserted empty at the end.
            AppTestSupport.Thrown thrown = new AppTestSupport.Thrown();
            EventBus.getDefault().register(thrown);
            row.findViewById(R.id.iv_delect_vlog).performClick();
            // Deletion waits for confirmation in a dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_confirm).performClick();
            AppTestSupport.waitFor(() -> find(list.getWindow().getDecorView(), "睡前读了半小时书。") == null);
            assertNull(find(list.getWindow().getDecorView(), "睡前读了半小时书。"));
            assertNull(AppTestSupport.SERVER.store().find("posts", "content", "睡前读了半小时书。"));
            // The journal tab drops the entry asynchronously, after the list screen has removed
            // it.
            AppTestSupport.waitFor(() -> find(month, "睡前读了半小时书。") == null);
            assertEquals(entries - 1, month.getAdapter().getItemCount()); // the journal tab drops it too
            assertEquals("the journal tab's handler threw", "[]", thrown.errors.toString());
        } finally {
            AppTestSupport.closeScreens();
            AppTestSupport.SERVER.store().table("posts").remove(entry);
        }
    }
}
