/*
 * Screen that shows a web page with a progress bar under a toolbar. setup reads the title extra
 * before init runs, so the WebChromeClient can later tell whether to put the page's own title in
 * its place. init turns on JavaScript and DOM storage, fits wide pages to the screen, then loads
 * the URL extra only when it is non-empty. Back steps through the page history before it leaves
 * the screen.
 */
package com.lorviza.psychological.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorviza.psychological.R;
import com.lorviza.psychological.common.base.BaseAct;

/**
 * 网页：打开 extra "dataString" 指向的页面，标题取 extra "title"，没有时用网页标题
 */
public class WebCommonAct extends BaseAct {

    Toolbar toolbar;
    WebView webView;
    ProgressBar progressBar;

    /**
     * Kept from setup so onReceivedTitle can check whether a title was passed in.
     */
    private String title;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_web_common);
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.web_progress);
    }

    @Override
    protected void setup() {
        title = getIntent().getStringExtra("title");
        setToolBar(TextUtils.isEmpty(title) ? "" : title, R.color.white, toolbar, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hidden once progress reaches 100 and shown again when a new load reports less,
                // e.g. 40 shows the bar at 40.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                // 没有传入标题时显示网页标题
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(webTitle)) {
                    ((TextView) toolbar.findViewById(R.id.title)).setText(webTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("dataString");
        // A missing or empty URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes one page back in the WebView's history; only when none is left does back close the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity finishes tearing down.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
