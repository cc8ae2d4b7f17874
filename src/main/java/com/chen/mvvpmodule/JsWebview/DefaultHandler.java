/*
 * Answers messages that have no handler name with the fixed string below, ignoring the data.
 */
package com.chen.mvvpmodule.JsWebview;

/**
 * 网页未指定处理名时的默认处理：原样回复
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
