/*
 * Robolectric tests that drive the consult screens by real clicks against AppTestSupport.SERVER,
 * then check row order, filters, toasts, launched intents and the server's stored data. Each test
 * builds its screens from MainActivity or builds an activity directly, picks up each launched
 * screen with next or started, and polls with waitFor, waitRows or waitText because server replies
 * come back asynchronously. Logging in is an explicit AppTestSupport.logIn step, so the tests
 * without it exercise the logged-out paths. The @After tears the screens down between tests, and
 * isFavourite reads the store's favourites under the same lock the other tests take.
 */
package com.lorviza.psychological.ui.activity.consult;

import static com.lorviza.psychological.AppTestSupport.find;
import static com.lorviza.psychological.AppTestSupport.next;
import static com.lorviza.psychological.AppTestSupport.started;
import static com.lorviza.psychological.AppTestSupport.waitText;
import static com.lorviza.psychological.ui.activity.consult.Screens.row;
import static com.lorviza.psychological.ui.activity.consult.Screens.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.event.ConsultSearchEvent;
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity;
import com.lorviza.psychological.ui.activity.consult.x.ConsultEvaluateListActivity;
import com.lorviza.psychological.ui.activity.consult.x.ConsultingListActivity;
import com.lorviza.psychological.ui.activity.login.QuickLoginActivity;
import com.lorviza.psychological.ui.activity.main.x.ConsultHomeFragment;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Finding a consultant: the lists and their filters, a consultant's page, reviews; against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    /** The consult home tab, where the app opens. */
    private static View consultHome() {
        // setup() takes MainActivity through create, start and resume, so its fragments exist and
        // have views when the fragment manager is searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only a ConsultHomeFragment's view is returned; if none is attached, the AssertionError
        // stops the test here instead of failing later on a null view.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConsultHomeFragment) return f.requireView();
        }
        throw new AssertionError("no consult home");
    }

    private static ConsultDetailsActivity consultantPage(String id) {
        // Launches the page with MainActivity as the context, the consultant id and a null third
        // argument; next then yields the ConsultDetailsActivity that this launch started.
        ConsultDetailsActivity.Companion.start(Robolectric.buildActivity(MainActivity.class).setup().get(), id, null);
        return next(ConsultDetailsActivity.class);
    }

    @After
    public void closeScreens() throws Exception {
        // Runs after every test so activities left open by one test do not receive clicks or
        // events meant for the next.
        AppTestSupport.closeScreens();
    }

    @Test
    public void consultantListSortsFiltersSearchesAndOpensAConsultant() throws Exception {
        // The counselling tile opens ConsultListAct; the unfiltered list must reach four rows
        // before sorting begins.
        consultHome().findViewById(R.id.ll_psy_counseling).performClick();
        ConsultListAct act = next(ConsultListAct.class);
        RecyclerView list = act.findViewById(R.id.pull_refresh_rv);
        waitRows(list, 4);

        act.findViewById(R.id.consult_sort).performClick();
        // The sort tap shows a PopupWindow; the re-sort further down reuses this same reference
        // rather than fetching the latest popup again.
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(sort.getContentView().findViewById(R.id.area_recyclerView), "价格从低到高").performClick();
        // Sorting reloads the list asynchronously, so the test polls until row 0's view holder
        // exists and shows the expected name.
        AppTestSupport.waitFor(() -> "吴敏".equals(name(list, 0)));
        assertEquals("吴敏", name(list, 0)); // online consultants first, the cheapest first among them
        assertEquals("价格从低到高", ((TextView) act.findViewById(R.id.consult_sort_tv)).getText().toString());

        // The female filter narrows four rows to three, and the male consultant must be gone from
        // them.
        act.findViewById(R.id.consult_female).performClick();
        waitRows(list, 3);
        assertNull(find(list, "陈思远"));

        ((EditText) act.findViewById(R.id.et_search)).setText("情绪");
        waitRows(list, 2);
        act.findViewById(R.id.consult_sort).performClick(); // a new order keeps the typed text
        row(sort.getContentView().findViewById(R.id.area_recyclerView), "价格从高到低").performClick();
        // Waiting for the new first row and then for two rows checks both the descending price
        // order and that the typed search still applies.
        AppTestSupport.waitFor(() -> "林静".equals(name(list, 0)));
        waitRows(list, 2);
        row(list, "林静").performClick();
        // The list hands the consultant's id to the details page in the same "dataString" extra
        // that consultantPage passes.
        assertEquals("e1", started(ConsultDetailsActivity.class).getStringExtra("dataString"));
    }

    @Test
    public void listenHallListsListenersAndTheCallNeedsLogin() throws Exception {
        // The listen hall lists two listeners, and the consultant shown on the consult list is not
        // among them.
        consultHome().findViewById(R.id.pour_more).performClick();
        ConsultingListActivity act = next(ConsultingListActivity.class);
        RecyclerView list = act.findViewById(R.id.recycler_view);
        waitRows(list, 2);
        assertNull(find(list, "陈思远"));
        View call = row(list, "吴敏").findViewById(R.id.item_home_consult_start);
        // Logged out, the call button opens QuickLoginActivity instead of a chat.
        call.performClick();
        started(QuickLoginActivity.class);
        AppTestSupport.logIn();
        // The same button is clicked again without reloading the list, so the login state is read
        // at click time; the chat target is the listener's user id.
        call.performClick();
        assertEquals("104", started(PrivateMessageActivity.class).getStringExtra("targetId"));
    }

    @Test
    public void consultantPageShowsProfileProductsReviewsAndKeepsTheFavourite() throws Exception {
        // Favouriting needs a login, as the logged-out test below shows, so the login comes before
        // the page opens.
        AppTestSupport.logIn();
        ConsultDetailsActivity act = consultantPage("e1");
        // Name, products and reviews are each waited for separately because each list may fill at
        // a different time.
        waitText(act.findViewById(R.id.tv_user_name_main), "林静");
        waitText(act.findViewById(R.id.consult_product_list_rv), "个体心理咨询（50分钟）");
        waitText(act.findViewById(R.id.consult_review_list_rv), "林老师非常耐心");

        View favourite = act.findViewById(R.id.iv_collect_consult);
        // The first tap adds a favourite: the icon becomes selected, a toast shows, and the store
        // gains a row for user "1" and expert "e1".
        favourite.performClick();
        AppTestSupport.waitFor(favourite::isSelected);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(isFavourite("e1"));
        // The second tap removes that row again, so the test leaves the store as it found it.
        favourite.performClick();
        AppTestSupport.waitFor(() -> !favourite.isSelected());
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(!isFavourite("e1"));
    }

    @Test
    public void favouriteAndChatWhenLoggedOutGoToLogin() throws Exception {
        ConsultDetailsActivity act = consultantPage("e2");
        waitText(act.findViewById(R.id.tv_user_name_main), "陈思远");
        // Both favouriting and chatting send a logged-out user to QuickLoginActivity.
        act.findViewById(R.id.iv_collect_consult).performClick();
        started(QuickLoginActivity.class);
        act.findViewById(R.id.btn_chat).performClick();
        started(QuickLoginActivity.class);
    }

    @Test
    public void reviewsSortTwoWaysAndALikeCounts() throws Exception {
        AppTestSupport.logIn();
        ConsultDetailsActivity page = consultantPage("e1");
        // Tapping the like count of a review on the consultant page opens the full review list
        // instead of liking it there.
        row(page.findViewById(R.id.consult_review_list_rv), "林老师非常耐心").findViewById(R.id.item_praise_ctv).performClick();
        ConsultEvaluateListActivity act = next(ConsultEvaluateListActivity.class);
        RecyclerView list = act.findViewById(R.id.recyclerView);
        // The same TextView is read after each tap, so the count updates in place: from 1 up to 2,
        // then back down to 1.
        TextView like = row(list, "林老师非常耐心").findViewById(R.id.item_praise_ctv);
        assertEquals("1", like.getText().toString());
        like.performClick();
        AppTestSupport.waitFor(() -> "2".equals(like.getText().toString()));
        assertEquals("2", like.getText().toString());
        like.performClick(); // and back
        AppTestSupport.waitFor(() -> "1".equals(like.getText().toString()));
        assertEquals("1", like.getText().toString());

        assertTrue(find(list.getChildAt(1), "林老师非常耐心") != null); // most liked first (row 0 is the header)
        // The header's newest-first switch moves a different review into the first row after the
        // header.
        act.findViewById(R.id.header_tv_sort_new).performClick();
        AppTestSupport.waitFor(() -> find(list.getChildAt(1), "第一次咨询") != null);
        assertTrue(find(list.getChildAt(1), "第一次咨询") != null); // newest first
    }

    @Test
    public void olderInfoPageShowsTheConsultantAndClosesWithoutOne() throws Exception {
        // The "dataString" extra carries the consultant id, just as on the details page.
        ConsultInfoAct act = Robolectric.buildActivity(ConsultInfoAct.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsultInfoAct.class).putExtra("dataString", "e2")).setup().get();
        waitText(act.findViewById(R.id.consult_info_name), "陈思远");
        // Served count and years of practice are joined into a single string with this exact
        // spacing.
        assertEquals("210人咨询  | 8年从业年限", ((TextView) act.findViewById(R.id.consult_info_number)).getText().toString());
        // Without the extra the activity finishes itself during setup.
        ConsultInfoAct none = Robolectric.buildActivity(ConsultInfoAct.class).setup().get();
        assertTrue(none.isFinishing());
    }

    @Test
    public void searchListHostsTheConsultantList() throws Exception {
        SearchConsultListActivity act = Robolectric.buildActivity(SearchConsultListActivity.class).setup().get();
        // The host activity puts a consultant list fragment into fl_consult_list, and its first
        // load shows at least "林静".
        waitText(act.findViewById(R.id.fl_consult_list), "林静");
        Fragment list = act.getSupportFragmentManager().findFragmentById(R.id.fl_consult_list);
        // Detach then attach rebuilds the fragment's view; the event posted afterwards must reach
        // the rebuilt view, which requireView returns.
        act.getSupportFragmentManager().beginTransaction().detach(list).commitNow(); // its view goes, the fragment stays
        act.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        EventBus.getDefault().post(new ConsultSearchEvent("林静"));
        assertEquals("林静", ((TextView) list.requireView().findViewById(R.id.search_two)).getText().toString());
    }

    /**
     * Returns null while no view holder is laid out at that position, which lets waitFor keep
     * polling instead of throwing.
     */
    private static String name(RecyclerView list, int position) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : ((TextView) h.itemView.findViewById(R.id.item_home_consult_name)).getText().toString();
    }

    private static boolean isFavourite(String expert) {
        // Locks the store, as the other tests do when changing its tables, and matches user "1"
        // together with the given expert id.
        synchronized (AppTestSupport.SERVER.store()) {
            for (JsonObject f : AppTestSupport.SERVER.store().table("expertFavorites")) {
                if ("1".equals(f.get("UserId").getAsString()) && expert.equals(f.get("ExpertId").getAsString())) return true;
            }
            return false;
        }
    }
}
