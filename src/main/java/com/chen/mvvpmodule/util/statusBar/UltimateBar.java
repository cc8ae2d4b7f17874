/*
 * Applies one color to the status bar through StatusBarUtil.setColor and, when asked, to the
 * navigation bar too.
 */
package com.chen.mvvpmodule.util.statusBar;

import android.app.Activity;

/**
 * 状态栏与导航栏着色
 */
public class UltimateBar {

    private final Activity activity;

    public UltimateBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param applyNav 是否同时设置导航栏颜色
     */
    public void setColorBar(int color, boolean applyNav) {
        StatusBarUtil.setColor(activity, color);
        if (applyNav) {
            activity.getWindow().setNavigationBarColor(color);
        }
    }
}
