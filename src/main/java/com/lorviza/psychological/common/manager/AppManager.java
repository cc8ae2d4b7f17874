/*
 * Keeps the app's live activities in one static stack, most recent on top.
 * BaseActivityLifecycleCallbacks pushes them on create and resume and removes them on destroy.
 * currentActivity reads the top. finishAllActivity finishes everything and empties the stack.
 */
package com.lorviza.psychological.common.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * 应用中界面的管理，由 BaseActivityLifecycleCallbacks 维护
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Removing first keeps each activity in the stack only once and moves a resumed one to the
        // top.
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前（最后打开或回到前台的）界面，没有时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop, so later destroy callbacks find nothing to remove.
        activityStack.clear();
    }
}
