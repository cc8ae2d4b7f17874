package com.chen.mvvpmodule.base;

import android.app.Application;
import android.content.Context;

import com.chen.mvvpmodule.image.GlideManager;

/**
 * 模块基础Application
 */
public class MvpApplication extends Application {

    public static Context context;
    /**
     * 当前请求使用的token
     */
    public static String token;

    private static MvpApplication instance;
    private static GlideManager glideManager;
    private static boolean debug;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }

    public static MvpApplication getInstance() {
        return instance;
    }

    public void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static GlideManager getGlideManager() {
        if (glideManager == null) {
            glideManager = new GlideManager(context);
        }
        return glideManager;
    }
}
