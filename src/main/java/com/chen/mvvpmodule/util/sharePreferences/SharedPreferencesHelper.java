/*
 * Stores one object per class under a single key, so saving a second object of the same class
 * replaces the first.
 */
package com.chen.mvvpmodule.util.sharePreferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 对象以 json 保存到以类名命名的 SharedPreferences
 */
public class SharedPreferencesHelper {

    private static final String KEY = "data";
    private static final Gson gson = new Gson();

    private static SharedPreferences getSp(Application application, Class<?> clx) {
        return application.getSharedPreferences(clx.getName(), Context.MODE_PRIVATE);
    }

    public static boolean save(Application application, Object object) {
        if (application == null || object == null) return false;
        // commit writes synchronously and returns whether the write succeeded. The file is chosen
        // by the object's runtime class, so a saved subclass instance is not found by
        // loadFormSource called with the base class.
        return getSp(application, object.getClass()).edit().putString(KEY, gson.toJson(object)).commit();
    }

    public static <T> T loadFormSource(Application application, Class<T> clx) {
        if (application == null) return null;
        String json = getSp(application, clx).getString(KEY, null);
        if (json == null) return null;
        try {
            // JSON that does not parse or does not match the class returns null instead of
            // throwing.
            return gson.fromJson(json, clx);
        } catch (Exception e) {
            return null;
        }
    }

    public static void remove(Application application, Class<?> clx) {
        if (application == null) return;
        // Clears the whole file for that class, not only the data key.
        getSp(application, clx).edit().clear().commit();
    }
}
