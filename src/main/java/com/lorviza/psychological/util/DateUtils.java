/*
 * Formats, parses and splits java.util.Date values in the device's default time zone. It also
 * turns a past instant into a short Chinese "time ago" label. Every formatting method goes through
 * format and every parse through parseDate, so each call builds its own SimpleDateFormat with
 * Locale.CHINA.
 */
package com.lorviza.psychological.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    public static final String PATTERN_1 = "yyyy-MM-dd";
    public static final String PATTERN_2 = "HH:mm";
    public static final String PATTERN_3 = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_4 = "yyyy-MM-dd HH:mm:ss";

    /**
     * 一天的毫秒数
     */
    public static final long dayTimeMillis = 24L * 60 * 60 * 1000;

    /**
     * A null date gives an empty string, not an exception. A new formatter per call means no
     * SimpleDateFormat instance, which is not thread-safe, is shared between threads.
     */
    public static String format(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDateByFormat(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * 时间选择器选出的时分秒，HH:mm:ss
     */
    public static String getTime(Date date) {
        return format(date, "HH:mm:ss");
    }

    /**
     * 毫秒时间转为 yyyy-MM-dd
     */
    public static String formatDate(long timeMillis) {
        return format(new Date(timeMillis), PATTERN_1);
    }

    /**
     * 解析失败返回 null
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null) return null;
        try {
            // Text that does not match the pattern throws ParseException, which is logged and
            // turned into null, so callers must check the result.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 今天零点加 days 天
     */
    public static Date getDateBaseTaday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Midnight is fixed before the shift, so the result is always 00:00:00.000. add rolls
        // months and years over: days = -1 on the 1st gives the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 1-12
     */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH counts from 0, so January reads 0 and is returned as 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String getTimeInterval(Date date) {
        return date == null ? "" : getTimeInterval(date.getTime());
    }

    /**
     * 与当前时间的间隔：刚刚、x分钟前、x小时前、昨天、x天前，超过一个月显示日期
     */
    public static String getTimeInterval(long timeMillis) {
        // A future time gives a negative diff, which falls into the first bucket.
        long diff = System.currentTimeMillis() - timeMillis;
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        } else if (diff < dayTimeMillis) {
            // Whole units are truncated: a 90-minute gap is 5,400,000 / 3,600,000 = 1, giving
            // "1小时前".
            return diff / (60 * 60 * 1000L) + "小时前";
        } else if (diff < 2 * dayTimeMillis) {
            // This counts elapsed hours, not calendar days: 36 hours ago is "昨天" even when that
            // fell two dates back.
            return "昨天";
        } else if (diff < 30 * dayTimeMillis) {
            return diff / dayTimeMillis + "天前";
        }
        return format(new Date(timeMillis), PATTERN_1);
    }
}
