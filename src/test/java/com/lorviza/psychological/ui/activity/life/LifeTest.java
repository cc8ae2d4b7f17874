/*
 * Drives the life Q&A screens under Robolectric against the test server from AppTestSupport. Each
 * test builds LifeQAHallActivity, clicks through to the screen it checks, and waits for server
 * data to appear as text. Tests that publish a post remove it from the server's store in a finally
 * block, so later tests see only the seeded data. The @After hook closes every screen a test
 * opened. The helpers row, clickDialogOption and openCollection share the lookup and navigation
 * steps, and the h1000dp qualifier runs every test on a 1000dp-tall screen.
 */
package com.lorviza.psychological.ui.activity.life;

import static com.lorviza.psychological.AppTestSupport.find;
import static com.lorviza.psychological.AppTestSupport.next;
import static com.lorviza.psychological.AppTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.life.fragment.StoryCollectionFragment;
import com.lorviza.psychological.ui.activity.mine.ReportActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Life Q&A hall, asking, story collections and stories, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LifeTest {
    /**
     * A static initializer runs when the class loads, so this call happens before any test method
     * or helper builds an activity.
     */
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    /** The list row that shows the text. */
    static View row(Activity act, String text) throws InterruptedException {
        // waitText blocks until a view with the text exists in the activity. AppTestSupport.row
        // maps that view to the list row holding it, so callers can reach sibling views of the
        // same item such as its buttons.
        return AppTestSupport.row(waitText(act, text));
    }

    /**
     * Uses the most recently shown dialog, so it must follow the click that opens it. If no dialog
     * has been shown, getLatestDialog gives null and this throws a NullPointerException.
     */
    static void clickDialogOption(String text) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** Takes a post this test made out of the stand-in's store again. */
    static void removePost(String field, String value) throws Exception {
        // Closes the test's screens first. It then looks up the row in the posts table whose field
        // equals value and removes that row, undoing what the test published.
        AppTestSupport.closeScreens();
        AppTestSupport.SERVER.store().table("posts").remove(AppTestSupport.SERVER.store().find("posts", field, value));
    }

    private static LifeQAHallActivity hall() {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first loads have begun when this returns.
        return Robolectric.buildActivity(LifeQAHallActivity.class).setup().get();
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void hallShowsQuestionsWithTheirTagsAndStoryCollections() throws Exception {
        // Checks that a question lists with its tag wrapped in # signs. Tapping the collection
        // switch then shows its panel, which lists a collection with its story count.
        LifeQAHallActivity act = hall();
        waitText(act, "工作三年想转行，应该怎么规划？");
        waitText(act, "#职场#");
        act.findViewById(R.id.tv_story_collection).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_story_collection).getVisibility());
        waitText(act, "旅行中的自己");
        waitText(act, "1个故事");
    }

    @Test
    public void storyTagTabListsThatTagsCollections() throws Exception {
        AppTestSupport.logIn(); // zhangsan has joined no collection
        // The tag tabs are filled from the server, so the test waits for four tabs before reading
        // the third. Selecting that tab must list only collections with that tag.
        LifeQAHallActivity act = hall();
        act.findViewById(R.id.tv_story_collection).performClick();
        TabLayout tags = act.findViewById(R.id.tl_story_tag);
        AppTestSupport.waitFor(() -> tags.getTabCount() == 4);
        assertEquals("旅行", tags.getTabAt(2).getText().toString());
        tags.getTabAt(2).select();
        // Several StoryCollectionFragment instances can be attached at once, so only the resumed
        // one counts as the shown page. If none is resumed, page stays null and waitText fails.
        View page = null;
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoryCollectionFragment && f.isResumed()) page = f.requireView();
        }
        waitText(page, "旅行中的自己");
        // find gives null when no view holds the text, so a collection with a different tag must
        // be absent from this page.
        assertNull(find(page, "和父母的故事"));
    }

    @Test
    public void askingNeedsTitleAndTagThenListsTheQuestion() throws Exception {
        // Walks the ask form's checks in order: first an empty question, then a missing tag, then
        // a complete submit. The complete submit closes the form and lists the new question with
        // its tag in the hall.
        AppTestSupport.logIn();
        LifeQAHallActivity act = hall();
        act.findViewById(R.id.ll_ask_questions).performClick();
        AskQuestionsActivity ask = next(AskQuestionsActivity.class);
        ask.findViewById(R.id.tv_ask_add).performClick();
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_ask_question)).setText("毕业后回老家还是留在大城市？");
        ((EditText) ask.findViewById(R.id.et_question_supplement)).setText("父母希望我回去");
        Thread.sleep(600); // the button takes one tap per half second
        ask.findViewById(R.id.tv_ask_add).performClick();
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.quietMillis() > 300); // the tags have arrived
        ask.findViewById(R.id.ll_ask_tag).performClick();
        // The tag picker is a PopupWindow rather than a dialog, so it is read through the
        // application's shadow instead of ShadowDialog.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        find(popup, "家庭").performClick();
        popup.findViewById(R.id.tv_confirm_tag).performClick();
        assertEquals("家庭", ((TextView) ask.findViewById(R.id.tv_ask_tag_name)).getText().toString());
        Thread.sleep(600);
        ask.findViewById(R.id.tv_ask_add).performClick();
        // The finally block removes the posted question even when an assertion fails, so the
        // server's store is left as the other tests expect.
        try {
            AppTestSupport.waitFor(ask::isFinishing);
            assertTrue(ask.isFinishing());
            waitText(act, "毕业后回老家还是留在大城市？");
            waitText(act, "#家庭#");
        } finally {
            removePost("title", "毕业后回老家还是留在大城市？");
        }
    }

    private static StoryCollectionActivity openCollection() throws Exception {
        // Shared route to the travel collection. It opens the hall, switches to collections, taps
        // the row and takes the started StoryCollectionActivity from next(). It returns only once
        // the collection's tag and its seeded story have loaded.
        LifeQAHallActivity act = hall();
        act.findViewById(R.id.tv_story_collection).performClick();
        row(act, "旅行中的自己").performClick();
        StoryCollectionActivity collection = next(StoryCollectionActivity.class);
        waitText(collection, "#旅行#");
        waitText(collection, "那年夏天，我第一次一个人去旅行");
        return collection;
    }

    @Test
    public void publishedStoryListsAndItsAuthorCanHideTheNameAndDeleteIt() throws Exception {
        AppTestSupport.logIn();
        StoryCollectionActivity collection = openCollection();
        // The first toolbar tap, with no content, is refused with a toast; the second tap sends
        // the story. removePost in the finally block clears the store whether published() deleted
        // the story or failed partway.
        collection.findViewById(R.id.ll_share_story).performClick();
        PublishStoryActivity publish = next(PublishStoryActivity.class);
        assertEquals("旅行中的自己", ((TextView) publish.findViewById(R.id.tv_story_collection_name)).getText().toString());
        publish.findViewById(R.id.toolbar_right).performClick();
        assertEquals("故事内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_publish_story)).setText("第一次独自爬山，看到了云海。");
        publish.findViewById(R.id.toolbar_right).performClick();
        try {
            published(collection, publish);
        } finally {
            removePost("content", "第一次独自爬山，看到了云海。");
        }
    }

    private static void published(StoryCollectionActivity collection, PublishStoryActivity publish) throws Exception {
        // Expects the success toast once the publish screen finishes, then a new row showing the
        // logged-in user's name. Both the change to anonymous and the delete go through the row's
        // manage dialog.
        AppTestSupport.waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        View mine = row(collection, "第一次独自爬山");
        assertEquals("张三", ((TextView) mine.findViewById(R.id.tv_story_user_name)).getText().toString());
        mine.findViewById(R.id.tv_manage_story).performClick();
        clickDialogOption("改为匿名");
        waitText(collection, "匿名");
        // The row is looked up again after the anonymous change, since the earlier view may no
        // longer be the one shown.
        mine = row(collection, "第一次独自爬山");
        mine.findViewById(R.id.tv_manage_story).performClick();
        clickDialogOption("删除");
        // Delete opens a second confirm dialog, so the latest dialog here is the confirmation, not
        // the options list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_confirm).performClick();
        AppTestSupport.waitFor(() -> find(collection.getWindow().getDecorView(), "第一次独自爬山") == null);
        assertNull(find(collection.getWindow().getDecorView(), "第一次独自爬山"));
    }

    @Test
    public void anotherUsersStoryCanBeLikedAndReported() throws Exception {
        AppTestSupport.logIn();
        StoryCollectionActivity collection = openCollection();
        // The seeded story belongs to another user, so its manage button must be hidden. One tap
        // on like must show a count of 1.
        View row = row(collection, "那年夏天");
        assertEquals(View.GONE, row.findViewById(R.id.tv_manage_story).getVisibility());
        row.findViewById(R.id.ll_story_like).performClick();
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_story_like_num)).getText().toString());
        row.findViewById(R.id.iv_report).performClick();
        clickDialogOption("举报");
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // Reporting must start ReportActivity with a REPORT_ID extra of 10. getIntExtra returns
        // its default of 0 when the extra is missing, so that case fails here.
        assertEquals(10, report.getIntExtra("REPORT_ID", 0));
    }

    @Test
    public void replyToAStoryNeedsTextThenIsSent() throws Exception {
        AppTestSupport.logIn();
        // Builds ReplyStoryActivity directly from an Intent with itemId 10 and itemType 0, instead
        // of navigating to it. An empty reply is refused with a toast, and a filled one closes the
        // screen after the success toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyStoryActivity.class)
                .putExtra("itemId", 10).putExtra("itemType", 0);
        ReplyStoryActivity reply = Robolectric.buildActivity(ReplyStoryActivity.class, intent).setup().get();
        reply.findViewById(R.id.toolbar_right).performClick();
        assertEquals("回复不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.et_reply_story)).setText("我也想去看看");
        reply.findViewById(R.id.toolbar_right).performClick();
        AppTestSupport.waitFor(reply::isFinishing);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
    }
}
