/*
 * Exercises MainAct, a four-tab screen whose ViewPager items map by index to the fragment classes
 * in PAGES. The tab helper finds a tab by its visible label, clicks it and resolves the fragment
 * now current. The waitText helper forces a layout and polls until the text appears, because page
 * data arrives from AppTestSupport.SERVER after setup. Tests cover the back key, home search, the
 * consult list filtered by a ConsultCityEvent, the mine tab's settings row and the message tab
 * while logged out.
 */
package com.lorviza.psychological.ui.activity.main;

import static com.lorviza.psychological.AppTestSupport.findShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.CityBean;
import com.lorviza.psychological.event.ConsultCityEvent;
import com.lorviza.psychological.ui.activity.login.SelectCityAct;
import com.lorviza.psychological.ui.activity.setting.SettingAct;
import com.lorviza.psychological.ui.fragment.ConsultFra;
import com.lorviza.psychological.ui.fragment.MineFra;
import com.lorviza.psychological.ui.fragment.MsgFra;
import com.lorviza.psychological.ui.fragment.NewHomeFra;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The older four-tab main screen, started directly, and its tabs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    /**
     * Order matters: entry i must be the class the pager shows at item i, since tab picks the page
     * by pager.getCurrentItem().
     */
    private static final Class<?>[] PAGES = {NewHomeFra.class, ConsultFra.class, MsgFra.class, MineFra.class};

    private static MainAct open() {
        return Robolectric.buildActivity(MainAct.class).setup().get();
    }

    /** Taps the bottom tab with this label and returns the page now shown. */
    private static View tab(MainAct act, String label) {
        // findShown returns the label view inside the tab bar; its grandparent is the tab item
        // that takes the click.
        View item = findShown(act.findViewById(R.id.tab), label);
        ((View) item.getParent().getParent()).performClick();
        ViewPager pager = act.findViewById(R.id.vp);
        Fragment page = null;
        // The current page is matched by class against PAGES; if none matches, page stays null and
        // requireView throws a NullPointerException.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == PAGES[pager.getCurrentItem()]) page = f;
        }
        return page.requireView();
    }

    private static void waitText(View page, String text) throws InterruptedException {
        AppTestSupport.waitFor(() -> {
            // An exact 1080x1920 measure and layout on every poll lays out rows bound since the
            // last poll before findShown looks for the text.
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 1920);
            return findShown(page, text) != null;
        });
        // Looks again after waitFor returns, so a time-out fails here with the missing text in the
        // message.
        assertNotNull("shows " + text, findShown(page, text));
    }

    private static String nextStarted() {
        android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null when nothing was started; a non-null read consumes the intent.
        return i == null ? null : i.getComponent().getClassName();
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void tabsSwitchAndBackGoesHomeThenExitsOnSecondPress() {
        MainAct act = open();
        ViewPager pager = act.findViewById(R.id.vp);
        assertEquals(0, pager.getCurrentItem());
        tab(act, "我的");
        // Index 3 is the last page, MineFra.
        assertEquals(3, pager.getCurrentItem());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // True means the key was consumed; away from page 0, the first back only switches to the
        // home page.
        assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(0, pager.getCurrentItem());
        act.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // At home, the next back warns with a toast instead of exiting.
        assertEquals(act.getString(R.string.double_click_exit), ShadowToast.getTextOfLatestToast());
        act.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // A third press right after the warning finishes the activity.
        assertTrue(act.isFinishing());
    }

    @Test
    public void homeShowsCategoriesAndExperts() throws Exception {
        View page = tab(open(), "首页");
        waitText(page, "林静");
        waitText(page, "情绪压力");
    }

    @Test
    public void homeSearchWithoutTextAsksForIt() {
        MainAct act = open();
        TextView search = tab(act, "首页").findViewById(R.id.search);
        // With empty text, the search only toasts and the pager stays on the home page.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search.setText("林");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // With text, the pager moves to item 1, the consult page, and the query is kept in the
        // activity's searchStr field.
        assertEquals(1, ((ViewPager) act.findViewById(R.id.vp)).getCurrentItem());
        assertEquals("林", act.searchStr);
    }

    @Test
    public void consultListFiltersByTheAreaPicked() throws Exception {
        MainAct act = open();
        View page = tab(act, "咨询");
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.pull_refresh_rv);
        // Waits for a review-count row, so the unfiltered list has loaded before its size is
        // taken.
        waitText(page, "条评价");
        int all = list.getAdapter().getItemCount();
        page.findViewById(R.id.consult_area).performClick();
        // Runs the work posted by the click so that the start of SelectCityAct is recorded.
        ShadowLooper.idleMainLooper();
        assertEquals(SelectCityAct.class.getName(), nextStarted());
        CityBean city = new CityBean();
        city.setName("杭州市");
        city.setAreaCode("330100");
        city.setParentCode("330000");
        // Posts the ConsultCityEvent the list filters on directly, without driving SelectCityAct.
        EventBus.getDefault().post(new ConsultCityEvent(city));
        // The filtered reply arrives later, so this first waits for any shrink; the exact count is
        // checked after.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() < all);
        assertEquals(all - 3, list.getAdapter().getItemCount()); // one of the four consultants is in Hangzhou
        waitText(page, "林静");
    }

    @Test
    public void mineShowsTheUserAndOpensSettings() throws Exception {
        AppTestSupport.logIn();
        View page = tab(open(), "我的");
        // Waits for the profile's phone number to be bound before tapping settings.
        waitText(page, "13800000001");
        page.findViewById(R.id.mine_setting).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SettingAct.class.getName(), nextStarted());
    }

    @Test
    public void messagesHiddenUntilLoggedIn() throws Exception {
        View page = tab(open(), "消息");
        // INVISIBLE, not GONE: while logged out, the container keeps its space but shows nothing.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.container).getVisibility());
    }
}
