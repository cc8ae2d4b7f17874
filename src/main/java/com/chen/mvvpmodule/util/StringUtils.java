/*
 * Null and empty checks for strings. isEmpty counts whitespace as content, unlike isEmptyOrNull.
 */
package com.chen.mvvpmodule.util;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null、空串、空白及 "null" 都算空
     */
    public static boolean isEmptyOrNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }
}
