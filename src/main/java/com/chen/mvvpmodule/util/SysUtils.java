package com.chen.mvvpmodule.util;

import java.text.DecimalFormat;

public class SysUtils {

    /**
     * 保留两位小数
     */
    public static final DecimalFormat df2 = new DecimalFormat("0.00");
}
