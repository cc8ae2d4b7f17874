// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker.entity.DateEntity): a date
// (month 1-12) used for the wheel range and the default.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;
import java.util.Calendar;

public class DateEntity implements Serializable {

    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    public static DateEntity today() {
        Calendar c = Calendar.getInstance();
        return target(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Comparable number yyyyMMdd. */
    public int toNumber() {
        return (year * 100 + month) * 100 + day;
    }
}
