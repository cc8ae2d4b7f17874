/*
 * Colors or clears the status bar by changing window flags, and sets text darkness through
 * LightStatusBarUtils. setColor and setTransparent both clear translucent status and enable
 * drawing system bar backgrounds, which setStatusBarColor needs in order to take effect.
 * setTransparentForImageViewInFragment lays content out under a transparent bar and pads a given
 * view down by the status bar height.
 */
package com.chen.mvvpmodule.util.statusBar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与文字明暗
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * @param statusBarAlpha 0-255，叠加的黑色透明度
     */
    public static void setColorForSwipeBack(Activity activity, int color, int statusBarAlpha) {
        setColor(activity, calculateStatusColor(color, statusBarAlpha));
    }

    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps insets
        // from shifting when the bars change. OR-ing with the current value keeps the existing
        // flags.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏深色文字
     */
    public static void setLightMode(Activity activity) {
        LightStatusBarUtils.setLightStatusBar(activity, true);
    }

    /**
     * 状态栏透明，needOffsetView（可为null）下移状态栏高度，用于图片顶到状态栏的页面
     */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        setTransparent(activity);
        if (needOffsetView != null) {
            // The height comes from the platform dimen resource; if that resource is not found,
            // the offset is 0.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // The height is added to the existing top padding, so calling this twice on the same
            // view offsets it twice.
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(), needOffsetView.getPaddingTop() + height,
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }

    /**
     * 状态栏浅色文字
     */
    public static void setDarkMode(Activity activity) {
        LightStatusBarUtils.setLightStatusBar(activity, false);
    }

    private static int calculateStatusColor(int color, int alpha) {
        // Alpha 0 returns the color unchanged, including its own alpha.
        if (alpha == 0) {
            return color;
        }
        // Darkens each channel as a black overlay would. Alpha 51 gives a factor of 0.8, so
        // 0x336699 becomes red 41, green 82 and blue 122. The result is always opaque, and the
        // input's alpha is dropped.
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
