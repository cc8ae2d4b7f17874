/*
 * Keeps one static Application reference: initContext stores it, and getInstance returns it, or
 * null before initContext runs.
 */
package com.lorviza.psychological.comm.base;

import android.app.Application;

public class BaseApplication {
    private static Application mApplication;
    public static void initContext(Application bookerApplication) {
        mApplication = bookerApplication;
    }

    public static Application getInstance() {
       return mApplication;

    }
}
