/*
 * Shows a web page inside a bridge-enabled WebView under a custom title bar, taking the page
 * address from the "dataString" intent extra. init reads the address and sets up the JavaScript
 * bridge, then loads the page through the pull-to-refresh layout's listener. Once the page reports
 * full progress, the refresh indicator stops and a script adds a viewport tag and a stylesheet to
 * the page head. Page titles fill the title bar unless they are empty or contain one of two host
 * names, and page alerts become native dialogs. Leaving the screen with the back key takes two
 * presses within two seconds.
 */
package com.lorviza.psychological.ui.activity.main.web;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.jzvd.Jzvd;

import com.chen.mvvpmodule.JsWebview.BridgeWebView;
import com.chen.mvvpmodule.JsWebview.CallBackFunction;
import com.chen.mvvpmodule.JsWebview.DefaultHandler;
import com.chen.mvvpmodule.JsWebview.JsWeb.JsHandler;
import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.bean.ButtonModel;
import com.chen.mvvpmodule.util.StringUtils;
import com.chen.mvvpmodule.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.coom.MyApplication;

import java.util.ArrayList;

public class PsyTestWebAct extends BaseAct {

    @BindView(com.lorviza.psychological.R.id.web_view)
    BridgeWebView webview;
    @BindView(com.lorviza.psychological.R.id.ptr_layout)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.back)
    ImageView back;
    @BindView(com.lorviza.psychological.R.id.title)
    TextView mTitle;
    @BindView(com.lorviza.psychological.R.id.web_view_title_bar)
    View mTitleBar;

    /**
     * Holds the bridge handler names registered in init, where only one name is added.
     */
    private ArrayList<String> mHandlers = new ArrayList<>();
    ButtonModel buttonModel;
    /**
     * Stores the address to load, which init always leaves non-null so loadUrl never receives
     * null.
     */
    String url = "";


    @Override
    protected void setRoot() {
        setContentView(com.lorviza.psychological.R.layout.ptr_webview);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initStatusBar(mTitleBar);
        // A missing extra and an empty extra both become an empty string.
        url = StringUtils.isEmpty(getIntent().getStringExtra("dataString")) ? "" : getIntent().getStringExtra("dataString");
        webview.setDefaultHandler(new DefaultHandler());
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mHandlers.add("MyShare");
        webview.registerHandlers(mHandlers, new JsHandler() {
            @Override
            public void OnHandler(String data, String handlerName, CallBackFunction function) {
            }
        });

        webview.callHandler("callNative", MyApplication.token, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });

        webview.send(MyApplication.token, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
        // loadUrl is called only from this listener, so the listener must be set before
        // autoRefresh below starts the first load.
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                webview.loadUrl(url);
            }
        });
        ptr.autoRefresh(true);
        // Turns off manual pulling, so the page loads only through the automatic refresh started
        // just above.
        ptr.setEnabled(false);//设置是否允许刷新
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At full progress the indicator closes and the head-injection script runs, so the
                // added styles apply to the document that has finished loading.
                if (newProgress == 100) { //网页加载完成
                    ptr.onRefreshComplete();
                    webview.evaluateJavascript(jsFunction(), null);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("webview", title);
                // A title that contains either host name is treated like an empty one, and the bar
                // shows the fixed fallback title instead.
                if (!title.equals("") && title != null && !title.contains("https://psytest.vendor.example") && !title.contains("evalservice.partner.example")) {
                    mTitle.setText("" + title);
                } else {
                    mTitle.setText("心理测评");
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Returning true tells the WebView that this code handles the alert. Calling
                // result.confirm in the button callback then lets the page's script continue.
                androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(PsyTestWebAct.this)
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog1, which) -> {
                            result.confirm();
                        })
                        .create();
                dialog.show();
                // The dialog buttons exist only after show, so the styling has to come after that
                // call.
                dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(com.lorviza.psychological.R.color.black));
                dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setTextSize(16f);
                return true;
            }

        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });

    }

    @Override
    protected void setup() {

    }


    @Override
    protected void initStatusBar(View statusBar) {


        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(statusBar)
                .statusBarDarkFont(true)
                .init();


    }

    @Override
    protected void onStop() {
        // Because the activity finishes on every stop, the page is discarded whenever the screen
        // leaves the foreground and is never resumed.
        finish();
        super.onStop();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Lets other code close the refresh indicator, the same step the full-progress path takes.
     */
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at zero, so
     * the first press always shows the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If the video player consumes the back press, nothing else happens.
            if (Jzvd.backPress()) {
                return true;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Example: after a hint at 9,000 ms, a press at 10,000 ms (gap 1,000) closes the
            // screen. A press at 12,000 ms (gap 3,000) shows the hint again and moves exitTime to
            // 12,000.
            if ((currentTimeMillis - exitTime) >= 2000) {
                ToastUtils.shortToast(getString(com.lorviza.psychological.R.string.double_click_back));
                exitTime = currentTimeMillis;
                return true;
            } else {
                // Inside the two-second window the activity closes, and control still falls
                // through to super.onKeyDown below.
                super.onBackPressed();
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //注入视口设置和样式表，时间戳参数避免缓存
    public String jsFunction() {
        // Reads the head's markup, appends to it and writes it back whole. Integer division by
        // 1000 means the cache-busting parameter changes at most once per second.
        return " javascript:(function() {" +
                "  var headHTML = document.getElementsByTagName('head')[0].innerHTML;" +
                " headHTML+= '<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=0\">';" +
                " headHTML+= '<link href=\"https://psytest.vendor.example/css/psytest.css?v=" + System.currentTimeMillis() / 1000L + "\" type=\"text/css\" rel=\"stylesheet\">';" +
                " document.getElementsByTagName('head')[0].innerHTML = headHTML; })();";
    }
}
