package com.lorviza.psychological.ui.activity.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviza.psychological.AppTestSupport;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the consult and EAP tests do on screens: follow the screen the app opens, find shown texts and rows. */
public final class Screens {
    private Screens() {
    }

    /** The intent the app started last-but-unread; it must be for the given screen. */
    public static Intent started(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen the app started, as the system would. */
    public static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    public static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static TextView waitText(View root, String text) throws InterruptedException {
        TextView[] t = new TextView[1];
        AppTestSupport.waitFor(() -> (t[0] = find(root, text)) != null);
        assertNotNull("shows " + text, t[0]);
        return t[0];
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
        View shown = waitText(list, text);
        while (shown.getParent() != list) shown = (View) shown.getParent();
        return shown;
    }
}
