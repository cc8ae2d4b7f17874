/*
 * One callback for several handler names; registerHandlers passes the name the page called.
 */
package com.chen.mvvpmodule.JsWebview.JsWeb;

import com.chen.mvvpmodule.JsWebview.CallBackFunction;

/**
 * 按名称注册的网页消息处理
 */
public interface JsHandler {

    void OnHandler(String data, String handlerName, CallBackFunction function);
}
