/*
 * Follows the psychological test from the consult home's tile to PsyTestWebAct and the page served
 * at pages/psytest.html. The single test first lets a MainActivity save the profile. It then
 * clears MvpApplication.token and reruns the application's onCreate, so the token the tile sends
 * must come from what startup restores. It checks that the tile's URL carries a non-empty token,
 * the WebView loads that URL, and finishing the page evaluates script containing the token. It
 * also checks that the page title reaches the screen title and that a JavaScript alert becomes a
 * dialog whose positive button confirms the JsResult.
 */
package com.lorviza.psychological.ui.activity.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.JsResult;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.chen.mvvpmodule.JsWebview.BridgeWebView;
import com.chen.mvvpmodule.base.MvpApplication;
import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.ConsultHomeFragment;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The web psychological test: the consult home's test tile, the page from the stand-in, the token over the bridge. */
@RunWith(RobolectricTestRunner.class)
public class PsyTestWebTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void testTileOpensTestPageAndHandsTokenToIt() throws Exception {
        AppTestSupport.logIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.waitFor(() -> AccountHelper.getUser().getCreatedDate() != null); // the main screen saved the profile
        AppTestSupport.closeScreens();
        // The app starts again and finds the login saved: a fresh process, then the application starts.
        MvpApplication.token = null;
        // Order matters: the token is cleared before startup runs, so any token the tile uses
        // afterwards was reloaded during onCreate.
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = null;
        // Finds the consult home's view by type; if that fragment is absent, home stays null and
        // the click below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ConsultHomeFragment) home = f.requireView();
        home.findViewById(R.id.ll_psy_test).performClick();
        // peek leaves the intent queued for AppTestSupport.started to read.
        AppTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = AppTestSupport.started(PsyTestWebAct.class);
        String url = open.getStringExtra("dataString");
        // Requires at least one character after token=, so an empty token fails; the URL itself is
        // the failure message.
        assertTrue(url, url.startsWith(SERVER + "pages/psytest.html?token=") && url.length() > (SERVER + "pages/psytest.html?token=").length());

        PsyTestWebAct act = Robolectric.buildActivity(PsyTestWebAct.class, open).setup().get();
        BridgeWebView web = act.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        AppTestSupport.waitFor(() -> shadow.getLastLoadedUrl() != null);
        assertEquals(url, shadow.getLastLoadedUrl());
        String page;
        // Fetches the same URL over HTTP to check that the server actually serves the test page.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page.contains("<title>心理测评</title>"));
        // What the web engine does once the page is in: the bridge goes in and the queued token goes out to the page.
        shadow.getWebViewClient().onPageFinished(web, url);
        // Robolectric's WebView runs no page, so onPageFinished is called by hand; the last script
        // it evaluated must contain the current token.
        assertTrue(shadow.getLastEvaluatedJavascript(), shadow.getLastEvaluatedJavascript().contains(AccountHelper.getToken()));
        shadow.getWebChromeClient().onReceivedTitle(web, "心理测评");
        assertEquals("心理测评", ((TextView) act.findViewById(R.id.title)).getText().toString());
        boolean[] confirmed = new boolean[1];
        // jsResult wires the JsResult so that answering the dialog sets confirmed[0].
        shadow.getWebChromeClient().onJsAlert(web, url, "已完成全部题目", jsResult(() -> confirmed[0] = true));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls because the answer may reach the receiver after performClick returns.
        AppTestSupport.waitFor(() -> confirmed[0]);
        assertTrue(confirmed[0]);
        assertFalse(alert.isShowing());
    }

    /** A JsResult whose answer reaches onDone, as the web engine's receiver would take it. */
    private static JsResult jsResult(Runnable onDone) throws Exception {
        // The receiver interface and JsResult's constructor are reached by reflection; the proxy
        // answers every method with null and acts only on onJsResultComplete.
        Class<?> receiver = Class.forName("android.webkit.JsResult$ResultReceiver");
        Object r = Proxy.newProxyInstance(receiver.getClassLoader(), new Class<?>[]{receiver}, (p, m, a) -> {
            // Any completion runs onDone, whichever answer the dialog gave.
            if (m.getName().equals("onJsResultComplete")) onDone.run();
            return null;
        });
        return (JsResult) JsResult.class.getConstructor(receiver).newInstance(r);
    }
}
