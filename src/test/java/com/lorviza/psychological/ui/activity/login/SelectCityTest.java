/*
 * Tests SelectCityAct, the province-then-city picker. The test registers itself on the default
 * EventBus so onConsultCityEvent records the chosen area, and @After unregisters it and closes
 * screens. row measures and lays out a list so its view holders exist before reading a row's text.
 * Each test taps rows, then checks the recorded event and that the picker finished.
 */
package com.lorviza.psychological.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.event.ConsultCityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older area picker: provinces, then the cities of the one tapped; the choice goes out as ConsultCityEvent. */
@RunWith(RobolectricTestRunner.class)
public class SelectCityTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    /**
     * Set only by the EventBus callback. It stays null if no event arrives, so the later
     * getCityBean calls throw.
     */
    private ConsultCityEvent picked;

    @Subscribe
    public void onConsultCityEvent(ConsultCityEvent event) {
        picked = event;
    }

    private static String row(RecyclerView rv, int i) {
        // Without measure and layout, findViewHolderForAdapterPosition returns null for rows that
        // have never been drawn.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_select_city)).getText().toString();
    }

    private SelectCityAct open() throws InterruptedException {
        // Registers before the activity is built, so any event it posts during the test reaches
        // this subscriber.
        EventBus.getDefault().register(this);
        SelectCityAct act = Robolectric.buildActivity(SelectCityAct.class).setup().get();
        RecyclerView provinces = act.findViewById(R.id.parent_rv);
        AppTestSupport.waitFor(() -> provinces.getAdapter() != null);
        return act;
    }

    @After
    public void closeScreens() throws Exception {
        EventBus.getDefault().unregister(this);
        AppTestSupport.closeScreens();
    }

    @Test
    public void provinceThenCityIsPicked() throws Exception {
        SelectCityAct act = open();
        RecyclerView provinces = act.findViewById(R.id.parent_rv);
        assertEquals("全国", row(provinces, 0));
        assertEquals("浙江省", row(provinces, 1));
        provinces.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView cities = act.findViewById(R.id.city_rv);
        // The city list fills after a province is tapped, so the test waits for its adapter to
        // have rows.
        AppTestSupport.waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() > 0);
        assertEquals("全部", row(cities, 0));
        assertEquals("杭州市", row(cities, 1));
        // Picking the second city must send an event with its area code and close the picker.
        cities.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("330100", picked.getCityBean().getAreaCode());
        assertTrue(act.isFinishing());
    }

    @Test
    public void wholeCountryNeedsNoCity() throws Exception {
        SelectCityAct act = open();
        RecyclerView provinces = act.findViewById(R.id.parent_rv);
        // Called only to lay out the list, so that row 0's view holder exists for the click that
        // follows.
        row(provinces, 0);
        provinces.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("全国", picked.getCityBean().getName());
        assertTrue(act.isFinishing());
    }
}
