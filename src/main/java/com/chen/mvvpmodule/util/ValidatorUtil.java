/*
 * Checks whether a string parses as a JSON object or array.
 */
package com.chen.mvvpmodule.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 格式校验
 */
public class ValidatorUtil {

    /**
     * 是否为 json 对象或数组
     */
    public static boolean isJSONStr(String str) {
        if (str == null) return false;
        String text = str.trim();
        try {
            // The string is trimmed first, so the first non-blank character decides whether to
            // parse an object or an array. Text starting with anything else, such as a plain
            // number, returns false.
            if (text.startsWith("{")) {
                new JSONObject(text);
                return true;
            }
            if (text.startsWith("[")) {
                new JSONArray(text);
                return true;
            }
        } catch (JSONException e) {
            // Text that starts like JSON but fails to parse returns false.
            return false;
        }
        return false;
    }
}
