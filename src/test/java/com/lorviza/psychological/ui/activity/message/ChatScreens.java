package com.lorviza.psychological.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.ui.activity.main.x.MessageFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the chat tests share: finding and tapping what a person sees, following the screens the app starts. */
public final class ChatScreens {
    private ChatScreens() {
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps a view as a finger would: the nearest view that answers taps gets the click. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The text of the latest dialog's window, waited for. */
    public static View dialog() throws InterruptedException {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog shows", d);
        return d.getWindow().getDecorView();
    }

    /** A view of the shown dialog whose text is exactly this (a loading dialog may show first). */
    public static TextView inDialog(String text) throws InterruptedException {
        TextView[] t = new TextView[1];
        AppTestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView v = d != null && d.isShowing() ? AppTestSupport.findShown(d.getWindow().getDecorView(), text) : null;
            return (t[0] = v != null && v.getText().toString().equals(text) ? v : null) != null;
        });
        assertNotNull("a dialog shows " + text, t[0]);
        return t[0];
    }

    /** The intent of the screen the app starts next. */
    public static Intent nextIntent(Class<?> cls) throws InterruptedException {
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("starts " + cls.getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen the app starts next, with the intent the app built. */
    public static <T extends Activity> T next(Class<T> cls) throws InterruptedException {
        T a = Robolectric.buildActivity(cls, nextIntent(cls)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    /** The app's start after login: the main screen switched to its message tab. */
    public static View messageTab() throws InterruptedException {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) act.findViewById(R.id.bl_main_tab)).getChildAt(3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) return f.requireView();
        }
        throw new AssertionError("no message tab");
    }

    /** The chat screens ask for microphone, camera, storage and phone on entry; the person allows them. */
    public static void allowPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.BLUETOOTH_CONNECT",
                Manifest.permission.CALL_PHONE);
    }
}
