/*
 * Feeds AppManager from Application lifecycle events once this object is registered. An activity
 * is pushed when created, pushed to the top again when resumed, and removed when destroyed. Pause
 * and stop change nothing, so a backgrounded app keeps its last resumed activity on top.
 */
package com.lorviza.psychological.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录界面的打开、回到前台与销毁
 */
public class BaseActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Re-adding on resume makes the screen the user returns to the current one again after
        // another screen closes.
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
    }
}
