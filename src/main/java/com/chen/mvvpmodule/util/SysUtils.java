/*
 * Miscellaneous helpers: a shared two-decimal formatter, a direct-call Intent, and dp and sp
 * conversions.
 */
package com.chen.mvvpmodule.util;

import android.content.Intent;
import android.net.Uri;
import android.content.Context;

import java.text.DecimalFormat;

public class SysUtils {

    /**
     * 保留两位小数
     */
    public static final DecimalFormat df2 = new DecimalFormat("0.00");

    /**
     * 直接拨打电话的Intent（需要CALL_PHONE权限）
     */
    public static Intent callPhone(String phoneNumber) {
        // Only builds the Intent; the caller must start it.
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp 转 px
     */
    public static float sp2px(Context context, float spValue) {
        // The result is not rounded, unlike dip2px, and stays a float.
        return spValue * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
