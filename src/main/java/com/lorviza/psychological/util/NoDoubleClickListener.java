/*
 * A click listener base that drops clicks arriving within 2000 ms of the last accepted one and
 * forwards the rest to onNoDoubleClick.
 */
package com.lorviza.psychological.util;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener{
    /** 两次点击按钮之间的点击间隔不能少于2000毫秒 */
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        Calendar calen = Calendar.getInstance();
        long currentTime = calen.getTimeInMillis();
        // For example, if the last accepted click was at 10000, a click at 11500 is ignored and
        // does not reset the timer, while one at 12001 passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
    protected abstract void onNoDoubleClick(View v);
}
