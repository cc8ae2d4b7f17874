/*
 * Drives MainActivity's five tabs through its BottomBarLayout. The tab helper maps each bar index
 * to the fragment class in PAGES and returns that page's view. Pages fill from
 * AppTestSupport.SERVER after setup, so tests wait with waitText or waitFor before asserting.
 * nextStarted reads the next intent from the application to check which screen a tap opens. Some
 * tests log in first to reach account data. The update test changes the server's appUpdate setting
 * and restores it in finally, so later tests see the original version.
 */
package com.lorviza.psychological.ui.activity.main.x;

import static com.lorviza.psychological.AppTestSupport.find;
import static com.lorviza.psychological.AppTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chaychan.library.BottomBarLayout;
import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.order.OrderAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sskj.lee.appupdatelibrary.SimpleUpdateFragment;

/** The main screen and its five tabs, switched through the bottom bar, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    /**
     * Entry i is the page that bar child i selects; the screen opens on index 1.
     */
    private static final Class<?>[] PAGES = {HomeFragment.class, ConsultHomeFragment.class,
            SquareHomeFragment.class, MessageFragment.class, MinePageFragment.class};

    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the bottom bar's tab i as a person would and returns the page now shown. */
    private static View tab(MainActivity act, int i) {
        BottomBarLayout bar = act.findViewById(R.id.bl_main_tab);
        // Clicks the bar's child as a user tap would; the assertion below checks that the pager
        // followed.
        bar.getChildAt(i).performClick();
        ViewPager pager = act.findViewById(R.id.vp_container);
        assertEquals(i, pager.getCurrentItem());
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) {
            // The first fragment of that class is returned; with none, the AssertionError below is
            // thrown.
            if (f.getClass() == PAGES[i]) return f.requireView();
        }
        throw new AssertionError("no page for tab " + i);
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void opensOnConsultSwitchesTabsAndDoubleBackExits() {
        MainActivity act = open();
        ViewPager pager = act.findViewById(R.id.vp_container);
        // The screen starts on the consult page, index 1, not 0.
        assertEquals(1, pager.getCurrentItem());
        // Visits every tab and ends on 1, the page the screen opened on, before pressing back.
        for (int i : new int[]{0, 2, 3, 4, 1}) tab(act, i);
        // From there, the first back is consumed and only shows the double-press toast; the
        // activity is checked to still be running.
        assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(act.getString(R.string.double_click_exit), ShadowToast.getTextOfLatestToast());
        assertTrue(!act.isFinishing());
        act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second press right after finishes the activity.
        assertTrue(act.isFinishing());
    }

    @Test
    public void moodJournalShowsDaysAndMonthEntries() throws Exception {
        AppTestSupport.logIn();
        View page = tab(open(), 0);
        TextView days = waitText(page, "天的心晴日志");
        // The regex needs a positive day count with no leading zero: 记录了12天 matches, but 记录了0天 and
        // 记录了05天 do not.
        assertTrue(days.getText().toString().matches(".*记录了[1-9]\\d*天.*"));
        waitText(page, "今天早起跑了五公里，心情不错。");
    }

    @Test
    public void moodJournalAddSendsLoggedOutUserToLogin() {
        View page = tab(open(), 0);
        page.findViewById(R.id.iv_add_uservlog).performClick();
        // Logged out, the add button opens a screen in the login package; nextStarted fails if
        // nothing was started.
        assertTrue(nextStarted().contains(".login."));
    }

    @Test
    public void consultHomeShowsExpertsFromServer() throws Exception {
        View page = tab(open(), 1);
        waitText(page, "林静");
    }

    @Test
    public void mineHeaderShowsNicknameAndCounts() throws Exception {
        AppTestSupport.logIn();
        MainActivity act = open();
        View page = tab(act, 4);
        waitText(page, "张三");
        // Counts are joined to their labels with no space, for example 2 follows shows as 2关注.
        assertEquals("2关注", ((TextView) page.findViewById(R.id.tv_follow_num)).getText().toString());
        assertEquals("3粉丝", ((TextView) page.findViewById(R.id.tv_fans_num)).getText().toString());
    }

    @Test
    public void newerServerVersionOffersUpdateAndConsultHomeShowsToDoCount() throws Exception {
        AppTestSupport.logIn();
        // The setting is changed in place, so addProperty below changes what the server replies
        // with until finally puts it back.
        JsonObject version = AppTestSupport.SERVER.store().setting("appUpdate");
        String current = version.get("CurrentVersion").getAsString();
        version.addProperty("CurrentVersion", "9.0.0");
        try {
            MainActivity act;
            synchronized (AppTestSupport.SERVER.store()) { // replies wait until the pages are up, as they would on a network
                act = open();
            }
            // The update prompt is a fragment tagged update, added once the version reply shows
            // 9.0.0 is newer.
            AppTestSupport.waitFor(() -> act.getSupportFragmentManager().findFragmentByTag("update") != null);
            SimpleUpdateFragment update = (SimpleUpdateFragment) act.getSupportFragmentManager().findFragmentByTag("update");
            AlertDialog dialog = (AlertDialog) update.requireDialog();
            assertTrue(dialog.isShowing());
            // The negative button closes the prompt; the test then goes on to the consult tab.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            AppTestSupport.waitFor(() -> !dialog.isShowing());
            assertTrue(!dialog.isShowing());
            TextView toDo = tab(act, 1).findViewById(R.id.tv_psy_order_num);
            AppTestSupport.waitFor(() -> toDo.getText().length() > 0);
            assertEquals(View.VISIBLE, toDo.getVisibility());
            // The badge shows 1 because of the server's data for the logged-in account.
            assertEquals("1", toDo.getText().toString());
        } finally {
            // Restored even when an assertion fails, because the store behind
            // AppTestSupport.SERVER is static and read by later tests.
            version.addProperty("CurrentVersion", current);
        }
    }

    @Test
    public void squareShowsFeedAndHobbyCircleShowsGroups() throws Exception {
        View page = tab(open(), 2);
        waitText(page, "每天写三件感恩的小事");
        // find locates the section by its label; the hobby-circle groups load only after switching
        // to it.
        find(page, "爱好圈").performClick();
        waitText(page, "晨跑打卡群");
    }

    @Test
    public void messageTabShowsKindsNoticesUnreadMarkAndMyGroups() throws Exception {
        AppTestSupport.logIn();
        MainActivity act = open();
        View page = tab(act, 3);
        waitText(page, "互动消息");
        waitText(page, "春季心理健康月活动开始啦");
        waitText(page, "评论你的日志");
        // The unread mark becomes visible only once its reply is bound, hence the poll before
        // asserting.
        AppTestSupport.waitFor(() -> page.findViewById(R.id.tv_message_remind).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_message_remind).getVisibility());
        // Switches to the private-message section, where the group list is filled.
        find(page, "私信").performClick();
        RecyclerView groups = page.findViewById(R.id.rv_mine_group);
        AppTestSupport.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        // Exactly one group is returned for this account.
        assertEquals(1, groups.getAdapter().getItemCount());
    }

    @Test
    public void mineRowsOpenTheirScreensOrLoginWhenLoggedOut() throws Exception {
        View page = tab(open(), 4);
        page.findViewById(R.id.ll_mine_order).performClick();
        // Logged out, the order row leads to a login screen.
        assertTrue(nextStarted().contains(".login."));
        // A fresh MainActivity each time; earlier ones are left for closeScreens to tear down.
        View messages = tab(open(), 3);
        waitText(messages, "登录后查看消息");
        // Logging in between the opens means the next MainActivity sees the logged-in state.
        AppTestSupport.logIn();
        page = tab(open(), 4);
        page.findViewById(R.id.ll_mine_order).performClick();
        assertEquals(OrderAct.class.getName(), nextStarted());
    }

    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails at once when nothing was started, so callers can use the class name directly.
        assertNotNull(next);
        return next.getComponent().getClassName();
    }
}
