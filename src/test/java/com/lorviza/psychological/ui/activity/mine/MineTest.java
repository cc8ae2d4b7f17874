/*
 * Tests the screens reached from the mine tab, running against the test server's store. Tests
 * change that store directly, and keepTables lets @After restore the tables each test touched.
 * There is no @Before: each test logs in itself, usually through fromMine, which builds
 * MainActivity and opens the mine tab via minePage, clicks a row, and opens the screen that click
 * started. The other helpers count matching texts, wait for exact texts, click dialog options,
 * count adapter rows and simulate a pull to refresh. Checks compare the UI with the stored rows
 * behind it.
 */
package com.lorviza.psychological.ui.activity.mine;

import static com.lorviza.psychological.AppTestSupport.findExactShown;
import static com.lorviza.psychological.AppTestSupport.open;
import static com.lorviza.psychological.AppTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.library.BottomBarLayout;
import com.chen.mvvpmodule.util.AccountHelper;
import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.ui.activity.main.x.MinePageFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineAnonymousPostFragment;
import com.lorviza.stub.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens of the mine tab, opened from its rows, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server
    private static final Store STORE = AppTestSupport.SERVER.store();

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
        AppTestSupport.restoreTables();
    }

    /** Logs in, opens the mine tab, taps the row and starts the screen that the row asks for. */
    public static <T extends Activity> T fromMine(int row, Class<T> screen) throws Exception {
        MainActivity main = minePage();
        main.findViewById(row).performClick();
        return open(screen, main);
    }

    /** Logs in and opens the mine tab until it shows the user. */
    private static MainActivity minePage() throws Exception {
        AppTestSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBarLayout) main.findViewById(R.id.bl_main_tab)).getChildAt(4).performClick();
        View page = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MinePageFragment) page = f.requireView();
        }
        View name = page.findViewById(R.id.tv_mine_name);
        AppTestSupport.waitFor(() -> ((TextView) name).getText().toString().equals("张三"));
        return main;
    }

    /**
     * Recursively counts the TextViews in the tree whose whole text equals text. It does not check
     * visibility, so hidden views count too; for example, a list with two follow-back buttons
     * gives 2.
     */
    static int count(View v, String text) {
        int n = v instanceof TextView && ((TextView) v).getText().toString().equals(text) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    /**
     * Waits for a view whose text matches exactly, using findExactShown for each lookup.
     */
    static TextView waitText(View root, String text) throws InterruptedException {
        return AppTestSupport.waitText(root, text, AppTestSupport::findExactShown);
    }

    static View waitText(Activity act, String text) throws InterruptedException {
        return waitText(act.getWindow().getDecorView(), text);
    }

    /** Taps the option or button of the dialog shown last. */
    static void dialogClick(String text) {
        findExactShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /**
     * Returns -1 while the list has no adapter, so a wait for 0 cannot pass before the list is set
     * up. Otherwise it returns the size of the adapter's data, which includes rows that are off
     * screen.
     */
    static int rows(Activity act, int list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) act.findViewById(list)).getAdapter();
        return a == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) a).getData().size();
    }

    /** Drags the list down well past the refresh header and lets go, as a user pulls to refresh. */
    static void pullToRefresh(SmartRefreshLayout layout) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 1000, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 1000, 0));
    }

    @Test
    public void ownProfileShowsCountsTabsAndEditButton() throws Exception {
        MineHomeActivity home = fromMine(R.id.rl_mine_info, MineHomeActivity.class);
        waitText(home, "张三");
        // The counts are shown as a number followed by a label, so this user has 2 follows and 3
        // fans.
        assertEquals("2关注", ((TextView) home.findViewById(R.id.tv_follow_num)).getText().toString());
        assertEquals("3粉丝", ((TextView) home.findViewById(R.id.tv_fans_num)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_edit_info).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_follow_user).getVisibility());
        View tabs = home.findViewById(R.id.mi_mine_tab);
        for (String tab : new String[]{"主页", "帖子", "日志"}) assertNotNull(tab, findExactShown(tabs, tab));
        waitText(home, "今天早起跑了五公里，心情不错。#开心#"); // the home tab's latest journal, with its mood
        // Tapping the avatar opens the preview with exactly one image.
        home.findViewById(R.id.iv_mine_head).performClick();
        PreviewImageActivity preview = open(PreviewImageActivity.class, home);
        androidx.viewpager.widget.ViewPager pager = preview.findViewById(R.id.ivp_preview);
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void profileWithoutUserIdIsTheSignedInUsersOwn() throws Exception {
        minePage();
        // Without a USER_ID extra, the profile falls back to the signed-in user, so the edit
        // button is shown.
        MineHomeActivity home = Robolectric.buildActivity(MineHomeActivity.class).setup().get();
        waitText(home, "张三");
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_edit_info).getVisibility());
    }

    @Test
    public void visitorFollowsAndUnfollowsAnotherUser() throws Exception {
        AppTestSupport.keepTables("follows");
        AppTestSupport.logIn();
        // For user "4" seen by a visitor, edit is hidden and messaging stays hidden until the
        // visitor follows. Each click toggles the follow button's text once the server answers.
        MineHomeActivity home = Robolectric.buildActivity(MineHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineHomeActivity.class).putExtra("USER_ID", "4")).setup().get();
        TextView follow = (TextView) waitText(home, "关注");
        assertEquals(View.GONE, home.findViewById(R.id.tv_edit_info).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_send_message).getVisibility());
        follow.performClick();
        AppTestSupport.waitFor(() -> follow.getText().toString().equals("已关注"));
        assertEquals("已关注", follow.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_send_message).getVisibility());
        follow.performClick();
        AppTestSupport.waitFor(() -> follow.getText().toString().equals("关注"));
        assertEquals("关注", follow.getText().toString());
    }

    @Test
    public void editNicknameAndGenderShowOnProfile() throws Exception {
        AppTestSupport.keepTables("users");
        MineHomeActivity home = fromMine(R.id.rl_mine_info, MineHomeActivity.class);
        waitText(home, "张三");
        home.findViewById(R.id.tv_edit_info).performClick();
        MineInfoEditActivity edit = open(MineInfoEditActivity.class, home);
        edit.findViewById(R.id.ll_user_nickname).performClick();
        ChangeNickNameActivity nick = open(ChangeNickNameActivity.class, edit);
        EditText field = nick.findViewById(R.id.et_nickname);
        // An empty nickname only raises a toast.
        field.setText("");
        nick.findViewById(R.id.toolbar_right).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        field.setText("张小三");
        nick.findViewById(R.id.toolbar_right).performClick();
        waitToast("修改昵称成功");
        assertTrue(nick.isFinishing());
        // The nickname screen returns result code 1000. Robolectric does not pass results between
        // activities by itself, so the test hands nick's result intent to the edit screen by hand.
        assertEquals(1000, shadowOf(nick).getResultCode());
        shadowOf(edit).receiveResult(shadowOf(edit).peekNextStartedActivityForResult().intent, 1000, shadowOf(nick).getResultIntent());
        assertEquals("张小三", ((TextView) edit.findViewById(R.id.tv_user_nickname)).getText().toString());
        // The profile screen below the edit screen shows the new name too, and the user row in the
        // store carries it.
        assertEquals("张小三", ((TextView) home.findViewById(R.id.tv_mine_name)).getText().toString());
        assertEquals("张小三", STORE.userById("1").get("NickName").getAsString());

        edit.findViewById(R.id.ll_user_gender).performClick();
        dialogClick("女");
        waitToast("修改性别成功");
        assertEquals("女", ((TextView) edit.findViewById(R.id.tv_user_gender)).getText().toString());
        // Choosing the female option stores SexType 1.
        assertEquals(1, STORE.userById("1").get("SexType").getAsInt());
    }

    @Test
    public void introCounterFollowsTheText() throws Exception {
        AppTestSupport.logIn();
        ChangeIntroActivity intro = Robolectric.buildActivity(ChangeIntroActivity.class).setup().get();
        ((EditText) intro.findViewById(R.id.et_mine_intro)).setText("爱跑步");
        // The counter shows the current length out of 100; three characters give "3/100".
        assertEquals("3/100", ((TextView) intro.findViewById(R.id.tv_mine_intro_words)).getText().toString());
    }

    @Test
    public void fansFollowBackAndRemoveAFan() throws Exception {
        AppTestSupport.keepTables("follows");
        FriendFollowFansActivity act = fromMine(R.id.ll_friend_fans, FriendFollowFansActivity.class);
        findExactShown(act.findViewById(R.id.mi_mine_friend), "粉丝").performClick();
        waitText(act.findViewById(R.id.rv_mine_fans), "阿杰");
        // Of the three fans, two still show follow-back. Following one back leaves one follow-back
        // and two mutual follows. Removing the third row drops the list to 2, the search narrows
        // it to 1, and a refresh must keep the search applied.
        assertEquals(3, rows(act, R.id.rv_mine_fans));
        RecyclerView list = act.findViewById(R.id.rv_mine_fans);
        assertEquals(2, count(list, "回关"));
        findExactShown(list, "回关").performClick();
        AppTestSupport.waitFor(() -> count(list, "回关") == 1);
        assertEquals(2, count(list, "互相关注"));
        list.getChildAt(2).findViewById(R.id.iv_fans_remove).performClick();
        AppTestSupport.waitFor(() -> rows(act, R.id.rv_mine_fans) == 2);
        assertEquals(2, rows(act, R.id.rv_mine_fans));
        ((EditText) act.findViewById(R.id.et_fans_search)).setText("阿杰");
        AppTestSupport.waitFor(() -> rows(act, R.id.rv_mine_fans) == 1);
        assertEquals(1, rows(act, R.id.rv_mine_fans));
        SmartRefreshLayout refresh = act.findViewById(R.id.srl_mine_fans);
        pullToRefresh(refresh);
        AppTestSupport.waitFor(() -> refresh.getState() == RefreshState.RefreshFinish);
        assertEquals(RefreshState.RefreshFinish, refresh.getState());
        assertEquals("the search still applies", 1, rows(act, R.id.rv_mine_fans));
    }

    @Test
    public void unfollowingTheFirstOfThreeFriendsDropsItsRow() throws Exception {
        AppTestSupport.keepTables("follows");
        // Adds follows from "1" to "3" and "4", each with a fresh id from nextInt and a createtime
        // in seconds, giving three mutual friends.
        for (String fan : new String[]{"3", "4"}) { // following back 阿杰 and 晴天: three friends with 小雨
            JsonObject follow = new JsonObject();
            follow.addProperty("id", STORE.nextInt());
            follow.addProperty("user_id", "1");
            follow.addProperty("follow_user_id", fan);
            follow.addProperty("createtime", System.currentTimeMillis() / 1000);
            STORE.table("follows").add(follow);
        }
        FriendFollowFansActivity act = fromMine(R.id.ll_friend_fans, FriendFollowFansActivity.class);
        RecyclerView list = act.findViewById(R.id.rv_mine_friend);
        waitText(list, "晴天");
        assertEquals(3, rows(act, R.id.rv_mine_friend));
        // Thrown is registered on the default EventBus, and its errors must still be empty at the
        // end. Cancelling the follow through the row's popup must not make the friend list's event
        // handler fail.
        AppTestSupport.Thrown thrown = new AppTestSupport.Thrown();
        EventBus.getDefault().register(thrown);
        AppTestSupport.row(waitText(list, "小雨")).findViewById(R.id.iv_friend_manage).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_cancel_follow).performClick();
        AppTestSupport.waitFor(() -> rows(act, R.id.rv_mine_friend) == 2);
        assertEquals(2, rows(act, R.id.rv_mine_friend));
        assertNull(findExactShown(list, "小雨"));
        assertEquals("the friend list's handler threw", "[]", thrown.errors.toString());
    }

    @Test
    public void myPostsCountAndDelete() throws Exception {
        myPost(4, 9001, "我的第一篇帖子");
        MinePostDynamicActivity act = fromMine(R.id.ll_mine_post, MinePostDynamicActivity.class);
        waitText(act.findViewById(R.id.rv_mine_post), "我的第一篇帖子");
        TextView count = act.findViewById(R.id.tv_all_post_num);
        assertEquals("全部帖子1", count.getText().toString());
        act.findViewById(R.id.rv_mine_post).findViewById(R.id.iv_manage_function).performClick();
        dialogClick("删除");
        dialogClick("确定");
        AppTestSupport.waitFor(() -> count.getText().toString().equals("全部帖子0"));
        assertEquals("全部帖子0", count.getText().toString());
        assertNull(STORE.find("posts", "id", 9001));
    }

    /** A copy of post `from` as zhangsan's own post `id`; the posts table is restored after the test. */
    private static void myPost(int from, int id, String content) {
        AppTestSupport.keepTables("posts");
        JsonObject post = STORE.find("posts", "id", from).deepCopy();
        post.addProperty("id", id);
        post.addProperty("user_id", "1");
        post.addProperty("content", content);
        STORE.table("posts").add(post);
    }

    @Test
    public void myAnonymousPostsListTreeHolePostsAndDelete() throws Exception {
        myPost(7, 9002, "我的树洞心事");
        MinePostDynamicActivity act = fromMine(R.id.ll_mine_post, MinePostDynamicActivity.class);
        // The anonymous tab's list lives in its own fragment, found by scanning the fragment
        // manager. Post 7 is copied because it shows up in this anonymous tab.
        findExactShown(act.findViewById(R.id.mi_mine_post_dynamic), "匿名帖子").performClick();
        View page = null;
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineAnonymousPostFragment) page = f.requireView();
        }
        waitText(page, "我的树洞心事");
        TextView count = act.findViewById(R.id.tv_anonymous_post_num);
        assertEquals("全部匿名帖子1", count.getText().toString());
        page.findViewById(R.id.rv_mine_post).findViewById(R.id.iv_manage_function).performClick();
        dialogClick("删除");
        dialogClick("确定");
        AppTestSupport.waitFor(() -> count.getText().toString().equals("全部匿名帖子0"));
        assertEquals("全部匿名帖子0", count.getText().toString());
        assertNull(STORE.find("posts", "id", 9002));
    }

    @Test
    public void likedPostsAreListed() throws Exception {
        MineLikedActivity act = fromMine(R.id.ll_mine_like, MineLikedActivity.class);
        waitText(act.findViewById(R.id.rv_mine_liked_post), "小雨");
    }

    @Test
    public void lifeShowsCounts() throws Exception {
        MineLifeActivity act = fromMine(R.id.ll_mine_question, MineLifeActivity.class);
        TextView questions = act.findViewById(R.id.tv_question_num);
        // Waits until the question count has any text, then expects "0" for this user.
        AppTestSupport.waitFor(() -> questions.length() > 0);
        assertEquals("0", questions.getText().toString());
        assertNotNull(findExactShown(act.findViewById(R.id.mi_mine_life_tab), "我的提问"));
    }

    @Test
    public void groupChatsManagedAndJoined() throws Exception {
        MineGroupListActivity act = fromMine(R.id.ll_mine_group_chat, MineGroupListActivity.class);
        View joined = act.findViewById(R.id.mi_mine_group);
        findExactShown(joined, "我加入的").performClick();
        waitText(act, "晨跑打卡群");
    }

    @Test
    public void favouriteConsultantIsListedAndCancelled() throws Exception {
        AppTestSupport.keepTables("expertFavorites");
        MineFavoritesActivity act = fromMine(R.id.ll_mine_favorites, MineFavoritesActivity.class);
        // The user has one favourite consultant. Cancelling it empties both the list and the
        // expertFavorites table.
        AppTestSupport.waitFor(() -> rows(act, R.id.rv_mine_favorites) == 1);
        assertEquals(1, rows(act, R.id.rv_mine_favorites));
        act.findViewById(R.id.rv_mine_favorites).findViewById(R.id.tv_cancel_favorite).performClick();
        AppTestSupport.waitFor(() -> rows(act, R.id.rv_mine_favorites) == 0);
        assertEquals(0, rows(act, R.id.rv_mine_favorites));
        assertTrue(STORE.table("expertFavorites").isEmpty());
    }

    @Test
    public void reportCentreShowsMyReportsAndViolations() throws Exception {
        AppTestSupport.keepTables("reports");
        // The second report is a copy of the first with the users swapped and a different reason.
        // One should appear under my reports and the other under the violations tab.
        long now = System.currentTimeMillis() / 1000;
        JsonObject mine = new JsonObject();
        mine.addProperty("id", 9101);
        mine.addProperty("user_id", "1");
        mine.addProperty("target_user_id", "2");
        mine.addProperty("reason", "广告");
        mine.addProperty("item_content", "大家平时都怎么缓解焦虑？");
        mine.addProperty("createtime", now);
        JsonObject against = mine.deepCopy();
        against.addProperty("id", 9102);
        against.addProperty("user_id", "2");
        against.addProperty("target_user_id", "1");
        against.addProperty("reason", "辱骂");
        STORE.table("reports").add(mine);
        STORE.table("reports").add(against);
        ReportingCenterActivity act = fromMine(R.id.ll_mine_report, ReportingCenterActivity.class);
        waitText(act.findViewById(R.id.rv_mine_report), "广告");
        findExactShown(act.getWindow().getDecorView(), "违规记录").performClick();
        waitText(act.findViewById(R.id.rv_violation_record), "辱骂");
    }

    @Test
    public void settingsShowIdAndAccountCancellationAsksToLogIn() throws Exception {
        MineSettingActivity settings = fromMine(R.id.iv_app_setting, MineSettingActivity.class);
        assertEquals("晴友ID:zhangsan", ((TextView) settings.findViewById(R.id.tv_user_id)).getText().toString());
        settings.findViewById(R.id.rl_account_security).performClick();
        AccountSecurityActivity security = open(AccountSecurityActivity.class, settings);
        // The account screen shows the phone number with its middle four digits masked.
        assertEquals("138****0001", ((TextView) security.findViewById(R.id.tv_mine_phone)).getText().toString());
        security.findViewById(R.id.rl_account_cancellation).performClick();
        dialogClick("确定");
        // Confirming cancellation logs the user out at once, and the next started activity belongs
        // to a class in a ".login." package.
        assertFalse(AccountHelper.isLogin());
        assertTrue(shadowOf(security).getNextStartedActivity().getComponent().getClassName().contains(".login."));
    }

    @Test
    public void privacyLetterChoiceIsStored() throws Exception {
        AppTestSupport.keepTables("users");
        // IsAllowDynamic is seeded true so the dynamic checkbox starts checked. The wait checks
        // has() first, because IsAllowLetter may be missing from the user row until the choice is
        // saved.
        STORE.userById("1").addProperty("IsAllowDynamic", true);
        MineSettingActivity settings = fromMine(R.id.iv_app_setting, MineSettingActivity.class);
        settings.findViewById(R.id.rl_privacy_setting).performClick();
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, settings);
        TextView letters = privacy.findViewById(R.id.tv_allow_private_letter);
        AppTestSupport.waitFor(() -> letters.length() > 0);
        assertTrue(((CheckBox) privacy.findViewById(R.id.cb_my_dynamic)).isChecked());
        privacy.findViewById(R.id.rl_allow_private_letter).performClick();
        dialogClick("所有人私信我");
        AppTestSupport.waitFor(() -> STORE.userById("1").has("IsAllowLetter") && STORE.userById("1").get("IsAllowLetter").getAsBoolean());
        assertTrue(STORE.userById("1").get("IsAllowLetter").getAsBoolean());
        assertEquals("所有人私信我", letters.getText().toString());
    }
}
