/*
 * Keeps a process-wide list of open Activities in a static Stack, so the app can find the top one
 * or finish them all. Callers add an Activity with addActivity and take it out with
 * removeActivity. addActivity also drops entries that are already finishing or destroyed, so
 * missed removals do not pile up.
 */
package com.chen.mvvpmodule.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 界面栈管理
 */
public class ActivityStack {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static ActivityStack instance;

    private ActivityStack() {
    }

    public static ActivityStack getActivityManager() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // 已经销毁的界面先移出
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a.isFinishing() || a.isDestroyed()) {
                it.remove();
            }
        }
        // The newest Activity goes at the end, which is what currentActivity returns.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity currentActivity() {
        // Returns null when nothing is tracked.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        // Activities that are already finishing are skipped. The whole stack is cleared afterwards
        // in one step rather than entry by entry.
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用
     */
    public void AppExit() {
        finishAllActivity();
    }
}
