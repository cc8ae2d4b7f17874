/*
 * Phone helpers: one opens the dialer through the application context, the other masks a number
 * for display.
 */
package com.chen.mvvpmodule.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class PhoneUtils {

    /**
     * 打开拨号界面
     */
    public static void dial(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // NEW_TASK is required because the Activity is started from the application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Util.getContext().startActivity(intent);
    }

    /**
     * 手机号中间四位隐藏，如 138****1234
     */
    public static String formatPhoneNumber(String phone) {
        // Strings shorter than 11 characters come back unchanged. A 12-character input keeps its
        // first 3 and last 4 characters, so 5 characters are hidden behind four asterisks.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
