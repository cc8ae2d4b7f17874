/*
 * A WebView that passes JSON messages both ways between native code and page script. Native calls
 * go through callHandler, which queues them in startupMessages until onPageFinished injects
 * BRIDGE_JS and flushes the queue; after that each message is handed straight to the page's
 * _handleMessageFromNative through evaluateJavascript. Page script calls
 * AndroidBridge.postMessage, which is moved onto the main thread and read by handleMessageFromJs.
 * Each side pairs a request with its reply by a callbackId stored in a map and returned as
 * responseId.
 */
package com.chen.mvvpmodule.JsWebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chen.mvvpmodule.JsWebview.JsWeb.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 与网页双向通信的 WebView。网页端通过 window.WebViewJavascriptBridge 的
 * callHandler(name, data, callback) / send(data, callback) / registerHandler(name, fn) 通信，
 * 页面加载完成后注入该对象；之前发给网页的消息排队等待。
 */
public class BridgeWebView extends WebView {

    /**
     * Also spliced into BRIDGE_JS, so the page-side post() always calls the same name that init
     * adds.
     */
    private static final String JS_INTERFACE = "AndroidBridge";
    /**
     * Returns at once if the bridge object already exists. Page callbacks are keyed
     * 'cb_'+counter+'_'+time. A message with responseId runs and deletes its callback. Any other
     * message goes to the handler registered under its handlerName, or to the function given to
     * init when there is no name. The respond function posts back only if the message had a
     * callbackId. The script ends by firing a WebViewJavascriptBridgeReady event on document.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function post(m){window." + JS_INTERFACE + ".postMessage(JSON.stringify(m));}"
            + "function callHandler(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "function send(data,cb){callHandler(null,data,cb);}"
            + "function registerHandler(name,fn){handlers[name]=fn;}"
            + "function _handleMessageFromNative(m){if(m.responseId){var cb=callbacks[m.responseId];"
            + "if(cb){cb(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var respond=function(d){if(m.callbackId){post({responseId:m.callbackId,responseData:d});}};"
            + "var h=m.handlerName?handlers[m.handlerName]:window.WebViewJavascriptBridge._messageHandler;"
            + "if(h){h(m.data,respond);}}"
            + "window.WebViewJavascriptBridge={callHandler:callHandler,send:send,registerHandler:registerHandler,"
            + "init:function(fn){window.WebViewJavascriptBridge._messageHandler=fn;},"
            + "_handleMessageFromNative:_handleMessageFromNative};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    /**
     * Handlers for page-initiated calls, by name; registering a name again replaces the old
     * handler.
     */
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Reply callbacks for native calls, keyed by callbackId; an entry is removed when the matching
     * responseId comes back.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    /**
     * Messages sent before the first page finished loading; flushed in order, then cleared.
     */
    private final List<JSONObject> startupMessages = new ArrayList<>();
    /**
     * Bound to the main looper, so page messages are handled on the UI thread, not on the
     * JavaScript-interface thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Receives page messages that have no handlerName; after setDefaultHandler(null) such messages
     * are dropped.
     */
    private BridgeHandler defaultHandler = new DefaultHandler();
    /**
     * Set true in onPageFinished and not cleared in this class, so after the first load
     * callHandler dispatches at once.
     */
    private boolean bridgeReady;
    /**
     * Pre-incremented, so the first native callback id is "JAVA_CB_1_" followed by the current
     * millis.
     */
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Exposed as window.AndroidBridge, the object the injected post() calls.
        addJavascriptInterface(new BridgeInterface(), JS_INTERFACE);
        // A WebViewClient set later by a caller replaces this one, and then the script is never
        // injected and the queue never flushed.
        setWebViewClient(new BridgeWebViewClient());
    }

    /**
     * 页面加载完成后注入通信对象并发出排队的消息
     */
    public class BridgeWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Injection is issued before the flush so the queued calls find
            // WebViewJavascriptBridge defined.
            evaluateJavascript(BRIDGE_JS, null);
            bridgeReady = true;
            for (JSONObject message : startupMessages) {
                dispatchMessage(message);
            }
            // Cleared after the loop so each queued message is sent only once.
            startupMessages.clear();
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * 注册多个名称，统一交给 jsHandler 处理
     */
    public void registerHandlers(List<String> handlerNames, final JsHandler jsHandler) {
        if (handlerNames == null || jsHandler == null) return;
        for (final String name : handlerNames) {
            // Each lambda captures its own name. For example, with names ["login","share"], a page
            // call to "share" runs jsHandler.OnHandler(data, "share", fn).
            registerHandler(name, (data, function) -> jsHandler.OnHandler(data, name, function));
        }
    }

    /**
     * 调用网页注册的处理
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            // Keys are left out when null; with no handlerName the page routes the message to the
            // function given to init.
            if (handlerName != null) message.put("handlerName", handlerName);
            if (data != null) message.put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                // Registered before sending so the page's reply can always find it.
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if (bridgeReady) {
            dispatchMessage(message);
        } else {
            startupMessages.add(message);
        }
    }

    /**
     * 发给网页的默认处理
     */
    public void send(String data, CallBackFunction callBack) {
        // A null name sends the message to the page's init function, not to a named handler.
        callHandler(null, data, callBack);
    }

    private void dispatchMessage(JSONObject message) {
        // JSONObject.toString() yields an object literal that is valid JavaScript, so it is
        // spliced in directly as the argument.
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message.toString() + ");", null);
    }

    private void handleMessageFromJs(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON from the page is logged and dropped.
            return;
        }
        String responseId = str(message, "responseId");
        if (responseId != null) {
            // remove makes each callback fire at most once; an unknown or repeated responseId does
            // nothing.
            CallBackFunction function = responseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(str(message, "responseData"));
            }
            return;
        }
        final String callbackId = str(message, "callbackId");
        // A no-op when the page sent no callbackId, so handlers can call it without checking.
        CallBackFunction responseFunction = data -> {
            if (callbackId == null) return;
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            dispatchMessage(response);
        };
        String handlerName = str(message, "handlerName");
        // With no name the default handler runs; a name with no registered handler yields null and
        // the message is dropped.
        BridgeHandler handler = handlerName == null ? defaultHandler : messageHandlers.get(handlerName);
        if (handler != null) {
            handler.handler(str(message, "data"), responseFunction);
        }
    }

    private static String str(JSONObject object, String key) {
        // Gives null for a missing key or a JSON null; other values become text, so a number 5
        // yields "5".
        return object.isNull(key) ? null : object.optString(key);
    }

    private class BridgeInterface {
        @JavascriptInterface
        public void postMessage(final String json) {
            // JavascriptInterface methods run on a WebView background thread, so the work is
            // posted to the main thread.
            mainHandler.post(() -> handleMessageFromJs(json));
        }
    }
}
