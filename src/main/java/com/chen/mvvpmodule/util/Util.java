/*
 * Holds the Application passed to init so static helpers can get a Context. init must run first,
 * or getContext throws NullPointerException.
 */
package com.chen.mvvpmodule.util;

import android.app.Application;
import android.content.Context;

public class Util {

    private static Application context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("Util.init 未调用");
        }
        return context;
    }
}
