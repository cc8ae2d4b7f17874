/*
 * Reads this app's version code and name from PackageManager, falling back to 0 or an empty string
 * if the package is not found, and compares dotted version strings segment by segment.
 */
package com.lorviza.psychological.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 应用版本
 */
public class APKVersionCodeUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 比较版本号 如 3.1.4 与 3.1.3：前者大返回 1，相等返回 0，小返回 -1
     */
    public static int compareVersion(String version1, String version2) {
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            // Empty sorts lowest: both empty gives 0, only version1 empty gives -1, only version2
            // empty gives 1.
            return TextUtils.isEmpty(version1) ? (TextUtils.isEmpty(version2) ? 0 : -1) : 1;
        }
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        int length = Math.max(v1.length, v2.length);
        for (int i = 0; i < length; i++) {
            // Missing segments count as 0, so 3.1 equals 3.1.0; segments compare as numbers, so
            // 1.10 beats 1.9.
            int a = i < v1.length ? parse(v1[i]) : 0;
            int b = i < v2.length ? parse(v2[i]) : 0;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            // Non-digits are stripped first, so 4-beta reads as 4; a segment with no digits, or
            // too large for int, becomes 0.
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
