// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter):
// numbers with their unit: 2000年, 01月, 01日.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

import java.util.Locale;

public class UnitDateFormatter implements DateFormatter {

    @Override
    public String formatYear(int year) {
        return year + "年";
    }

    @Override
    public String formatMonth(int month) {
        return String.format(Locale.US, "%02d月", month);
    }

    @Override
    public String formatDay(int day) {
        return String.format(Locale.US, "%02d日", day);
    }
}
