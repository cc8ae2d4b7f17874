/*
 * Caches one wrapper per SharedPreferences file name in a static map, so getInstance with the same
 * name returns the same object for the life of the process. Each write opens a new editor and
 * calls apply, which updates memory immediately and writes to disk in the background. Reads return
 * the given default when the key is absent.
 */
package com.chen.mvvpmodule.util.sharePreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.chen.mvvpmodule.util.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 工具，按文件名取实例
 */
public class SPUtils {

    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        // Requires Util.init to have run, because the file is opened through Util's application
        // context.
        sp = Util.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        // Each put is a separate edit and write. Putting a null String removes that key.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * Reading a key that was stored with a different type throws ClassCastException.
     */
    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
