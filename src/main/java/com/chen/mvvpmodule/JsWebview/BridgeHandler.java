/*
 * Receives the data of one page message and a function that sends a reply back to the page.
 */
package com.chen.mvvpmodule.JsWebview;

/**
 * 处理网页发来的消息
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
