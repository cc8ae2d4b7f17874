/*
 * Rate-limits clicks with one static timestamp shared by both methods and every caller. So an
 * accepted call through either method blocks the other for its interval.
 */
package com.lorviza.psychological.comm.permission;

/**
 *  防止快速按下
 */

public class ClickUtil {

    private static long lastClickTime;
    //两次点击间隔不能少于800ms
    private static final int MIN_CLICK_DELAY_TIME = 800;


    public static boolean canOperate() {
        boolean flag = false;
        long curTime = System.currentTimeMillis();
        // A rejected call leaves lastClickTime unchanged. So with accepted calls at time t, t+500
        // fails and t+800 passes.
        if ((curTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = curTime;
        }
        return flag;
    }

    public static boolean canOperate(int times) {
        boolean flag = false;
        long curTime = System.currentTimeMillis();
        // Uses the caller's interval in milliseconds, compared against the same shared timestamp.
        if ((curTime - lastClickTime) >= times) {
            flag = true;
            lastClickTime = curTime;
        }
        return flag;
    }
}
