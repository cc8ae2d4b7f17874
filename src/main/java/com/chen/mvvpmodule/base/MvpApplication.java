/*
 * An Application base that holds the app context, the instance, a debug flag, a GlideManager built
 * on first use, and the token for the current request, all static. onCreate seeds the token from
 * the saved UserInfo and listens to that preference file so the token is read again on later
 * changes.
 */
package com.chen.mvvpmodule.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.image.GlideManager;
import com.chen.mvvpmodule.util.AccountHelper;
import com.chen.mvvpmodule.util.sharePreferences.SharedPreferencesHelper;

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
    /**
     * Static and false until setDebug is called.
     */
    private static boolean debug;
    // 登录信息（AccountHelper 以 UserInfo 类名保存）变化时更新 token
    private final SharedPreferences.OnSharedPreferenceChangeListener userListener = (sp, key) -> token = AccountHelper.getToken();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // The file name is the UserInfo class name. The listener is kept in a field because
        // SharedPreferences holds registered listeners only weakly.
        getSharedPreferences(UserInfo.class.getName(), MODE_PRIVATE).registerOnSharedPreferenceChangeListener(userListener);
        // AccountHelper.init runs later (in the subclass), so read the saved user directly here.
        UserInfo saved = SharedPreferencesHelper.loadFormSource(this, UserInfo.class);
        // null when no user has been saved.
        token = saved == null ? null : saved.getToken();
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
        // Built with the context set in onCreate, so calls must come after onCreate.
        if (glideManager == null) {
            glideManager = new GlideManager(context);
        }
        return glideManager;
    }
}
