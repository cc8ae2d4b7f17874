/*
 * Error and debug logging that writes only when MvpApplication.isDebug() is true. A null message
 * is logged as the text null.
 */
package com.chen.mvvpmodule.util.log;

import android.util.Log;

import com.chen.mvvpmodule.base.MvpApplication;

public class ChenLogUtils {

    public static void e(String tag, String msg) {
        if (MvpApplication.isDebug()) {
            Log.e(tag, msg == null ? "null" : msg);
        }
    }

    public static void d(String tag, String msg) {
        if (MvpApplication.isDebug()) {
            Log.d(tag, msg == null ? "null" : msg);
        }
    }
}
