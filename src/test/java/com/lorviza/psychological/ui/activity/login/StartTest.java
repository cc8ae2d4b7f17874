/*
 * Drives LaunchAct through its consent dialog, which is keyed on an integer flag in the
 * _preferences_init preferences. With 1 stored, the dialog shows. Agreeing writes 2 and moves on
 * to MainActivity, while cancelling finishes the activity and keeps 1. With 2 already stored, the
 * dialog never appears. The dialog text carries two ClickableSpans that open WebCommonAct with
 * page URLs on AppTestSupport.SERVER. Each test writes the flag before building the activity,
 * since LaunchAct reads it during setup.
 */
package com.lorviza.psychological.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.chen.mvvpmodule.util.sharePreferences.SPUtils;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: consent on the first launch, then the main screen; later launches go straight on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String SERVER = AppTestSupport.SERVER.url();

    private static SPUtils flags() {
        // Same preferences file LaunchAct reads and writes, so a put here sets up the launch and a
        // getInt here checks what agreeing stored.
        return SPUtils.getInstance("_preferences_init");
    }

    private static Intent waitForStart(LaunchAct act) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it found, because captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        // MainActivity is started after setup or the click returns, so this polls; a null poll
        // consumes nothing, and the first non-null intent is kept and returned.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstLaunchAsksConsentThenOpensMainScreen() throws Exception {
        // Value 1 means consent is not yet given under this key, so the dialog shows during setup.
        flags().put("version_key30013", 1);
        LaunchAct act = Robolectric.buildActivity(LaunchAct.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Spans come in text order: index 0 opens the agreement page (checked in the next test)
        // and index 1 the privacy page (checked below).
        assertEquals(2, links.length);

        links[1].onClick(content);
        Intent web = shadowOf(act).getNextStartedActivity();
        assertEquals(WebCommonAct.class.getName(), web.getComponent().getClassName());
        assertEquals(SERVER + "pages/privacy.html", web.getStringExtra("dataString"));
        // Building the web screen from that very intent proves the dataString extra is what its
        // WebView loads.
        WebCommonAct page = Robolectric.buildActivity(WebCommonAct.class, web).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(SERVER + "pages/privacy.html", shadowOf(webView).getLastLoadedUrl());

        ((TextView) dialog.findViewById(R.id.tv_right)).performClick();
        // The default of 1 in getInt means a missing key would fail this check as well.
        assertEquals(2, flags().getInt("version_key30013", 1));
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), waitForStart(act).getComponent().getClassName());
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        flags().put("version_key30013", 1);
        LaunchAct act = Robolectric.buildActivity(LaunchAct.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        assertEquals(SERVER + "pages/agreement.html", shadowOf(act).getNextStartedActivity().getStringExtra("dataString"));
    }

    @Test
    public void cancelClosesTheAppAndAsksAgainNextTime() {
        flags().put("version_key30013", 1);
        LaunchAct act = Robolectric.buildActivity(LaunchAct.class).setup().get();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_left)).performClick();
        assertTrue(act.isFinishing());
        assertEquals(1, flags().getInt("version_key30013", 1));
        // Null proves cancelling starts nothing, not even the main screen.
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsTheDialog() throws Exception {
        flags().put("version_key30013", 2);
        LaunchAct act = Robolectric.buildActivity(LaunchAct.class).setup().get();
        // With 2 stored, no dialog was created at all during this test.
        assertNull(ShadowDialog.getLatestDialog());
        Intent main = waitForStart(act);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
