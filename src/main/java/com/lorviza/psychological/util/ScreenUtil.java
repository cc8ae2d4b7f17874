/*
 * Returns the display's real height in pixels through getRealMetrics, which includes areas such as
 * system bars.
 */
package com.lorviza.psychological.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * 获取手机屏幕真实高度
     */
    public static int getScreenHeightPx(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        }
        // Returns 0 when no WindowManager service is returned, so callers must handle a zero
        // height.
        return 0;
    }

}
