package com.lorviza.psychological.ui.activity.consult;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviza.psychological.AppTestSupport;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;

/** What the consult and EAP tests do on lists: wait for their rows, find a row by its text. */
public final class Screens {
    private Screens() {
    }

    /** Waits until the list holds this many rows (a load-more list's footer not counted). */
    public static void waitRows(RecyclerView list, int rows) throws InterruptedException {
        AppTestSupport.waitFor(() -> count(list) == rows);
        assertEquals(rows, count(list));
    }

    private static int count(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        if (a instanceof HeaderAndFooterRecyclerViewAdapter) a = ((HeaderAndFooterRecyclerViewAdapter) a).getInnerAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    /** The row of a list that shows this text. */
    public static View row(RecyclerView list, String text) throws InterruptedException {
        View shown = AppTestSupport.waitText(list, text);
        while (shown.getParent() != list) shown = (View) shown.getParent();
        return shown;
    }
}
