/*
 * Receives one reply string passed between the native and page sides.
 */
package com.chen.mvvpmodule.JsWebview;

public interface CallBackFunction {

    void onCallBack(String data);
}
