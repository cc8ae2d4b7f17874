/*
 * Checks under Robolectric that HomeHelpAdapter can bind its row more than once. After a first
 * holder is created and bound, a second holder bound to the same position must still carry an
 * adapter on its inner home_consult_rv grid.
 */
package com.lorviza.psychological.ui.fragment.adapter;

import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviza.psychological.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The old home page's help grid, the one row that HomeFra's list shows for it. */
@RunWith(RobolectricTestRunner.class)
public class HomeHelpAdapterTest {
    @Test
    public void aRowBoundToANewHolderStillShowsTheGrid() {
        HomeHelpAdapter help = new HomeHelpAdapter(RuntimeEnvironment.getApplication());
        help.setData(Arrays.asList("焦虑", "失眠"));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        help.onBindViewHolder(help.onCreateViewHolder(parent, 0), 0);
        HomeHelpAdapter.HomeHelpViewHolder again = help.onCreateViewHolder(parent, 0); // e.g. after the row scrolled away
        help.onBindViewHolder(again, 0);
        // The grid is read from the second holder's view only, so the check fails if just the
        // first holder's grid got an adapter.
        RecyclerView grid = again.itemView.findViewById(R.id.home_consult_rv);
        assertNotNull(grid.getAdapter());
    }
}
