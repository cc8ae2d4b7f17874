/*
 * Converts between dp and px with the system display density, adding 0.5 before truncating so the
 * result is rounded; at density 2.75, 10 dp gives 27.5 + 0.5, which is 28 px.
 */
package com.chen.mvvpmodule.autolayout.utils;

import android.content.res.Resources;

public class DimenUtils {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
