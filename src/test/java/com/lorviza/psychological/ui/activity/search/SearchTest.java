/*
 * Opens the search activity without logging in. It checks that the history, guess and hot lists
 * each have an adapter right after setup, that the cancel button empties the input, and that the
 * back button finishes the activity.
 */
package com.lorviza.psychological.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The older search screen: its three lists are filled on start; cancel clears the field, back closes. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void cancelClearsTheFieldAndBackCloses() {
        SearchAct act = Robolectric.buildActivity(SearchAct.class).setup().get();
        for (int id : new int[]{R.id.search_history_rv, R.id.search_guess_rv, R.id.search_hot_rv}) {
            assertNotNull(((RecyclerView) act.findViewById(id)).getAdapter());
        }
        EditText input = act.findViewById(R.id.search_input);
        input.setText("焦虑");
        act.findViewById(R.id.cancle).performClick();
        // Idling the main looper runs anything the click posted before the field is read.
        ShadowLooper.idleMainLooper();
        assertEquals("", input.getText().toString());
        act.findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        // isFinishing is true once finish() has been called, even though Robolectric has not
        // destroyed the activity.
        assertTrue(act.isFinishing());
    }
}
