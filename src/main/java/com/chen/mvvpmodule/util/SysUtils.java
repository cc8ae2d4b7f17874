package com.chen.mvvpmodule.util;

import android.content.Intent;
import android.net.Uri;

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
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
    }
}
