/*
 * Switches status bar text between dark and light through the decor view's system UI flags.
 */
package com.chen.mvvpmodule.util.statusBar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class LightStatusBarUtils {

    /**
     * @param dark true 深色文字（用于浅色状态栏）
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        // Below API 23 this flag does not exist, so nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Reads the current flags and changes only the light-status-bar bit, so flags set
            // elsewhere stay as they are.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
