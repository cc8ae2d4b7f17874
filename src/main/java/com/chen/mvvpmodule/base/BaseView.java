/*
 * Actions a screen offers its presenter; BaseFra has methods with these signatures.
 */
package com.chen.mvvpmodule.base;

import android.content.Context;

import java.io.Serializable;

public interface BaseView {

    void showMsg(String msg);

    void loading(boolean isLoading);

    void loading(boolean isLoading, String msg);

    Context getHostActivity();

    void finishAct();

    void finishAllAct();

    void startAct(Class cls, Serializable data);

    void startActString(Class cls, String data);
}
