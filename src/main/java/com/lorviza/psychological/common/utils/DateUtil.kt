package com.lorviza.psychological.common.utils

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    val PATTERN_A = "yyyy年MM月dd日 HH时mm分"
    val PATTERN_B = "yyyy年MM月dd日"
    val PATTERN_C = "yyyy年MM月dd日 HH:mm:ss"
    val PATTERN_D = "yyyy年MM月dd日 HH:mm"
    val PATTERN_E = "yyyy-MM-dd"
    val PATTERN_F = "HH:mm"
    val PATTERN_G = "HH时mm分"
    val PATTERN_H = "yyyy-MM-dd HH:mm"
    val PATTERN_I = "MM-dd"
    val PATTERN_J = "MM/dd"

    /**
     * 获取当前日期更具模式
     *
     * @param pattern  要转换的String的模式，参见[SimpleDateFormat]
     * @return 返回当前时间的字符串
     */
    fun getCurrentDate(pattern: String): String {
        val calendar = Calendar.getInstance()
        // Uses the default locale, unlike getDateTime, which fixes Locale.CHINA.
        return SimpleDateFormat(pattern).format(calendar.timeInMillis)
    }

    /**
     * 获取日期格式
     *
     * @param date     要转换的Date，参见[Date]
     * @param pattern  要转换的String的模式，参见[SimpleDateFormat]
     * @return 返回日期的字符串
     */
    fun getDateFormat(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * 转化为时间戳
     *
     * @param time     要转换的时间字符串
     * @param pattern  要转换的String的模式，参见[SimpleDateFormat]
     * @return 返回时间戳(秒)
     */
    fun parseDate(time: String, pattern: String): Long {
        // Returns seconds, not milliseconds. An empty time or an unparseable one both fall back to
        // the current time, so callers cannot tell failure from "now".
        return try {
            val format = SimpleDateFormat(pattern)
            if (TextUtils.isEmpty(time)) {
                System.currentTimeMillis() / 1000L
            } else {
                format.parse(time).time / 1000L
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            System.currentTimeMillis() / 1000L
        }
    }

    /**
     * Reparses time with pattern and reformats it as PATTERN_I (month-day). Null, empty or
     * unparseable input is returned unchanged.
     */
    fun parseDateStr(time: String?, pattern: String): String? {
        var date = time
        try {
            val format = SimpleDateFormat(pattern)
            date = if (TextUtils.isEmpty(time)) {
                time
            } else {
                SimpleDateFormat(PATTERN_I).format(format.parse(time))
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * Parses and formats with the same pattern, so the text is normalised to that pattern. Null,
     * empty or unparseable input comes back as given.
     */
    fun parseDate_2(time: String?, pattern: String): String? {
        var date = time
        try {
            val format = SimpleDateFormat(pattern)
            date = if (TextUtils.isEmpty(time)) {
                time
            } else {
                SimpleDateFormat(pattern).format(format.parse(time))
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * 判断是否是真实的时间
     *
     * @param inputDate 需要判断的时间
     * @return 不晚于当前时间返回true，否则返回false
     */
    fun isTrueDate(inputDate: Date): Boolean {
        val currentDate = Calendar.getInstance().time
        // A date equal to now counts as true.
        return inputDate.time <= currentDate.time
    }

    /**
     * 按指定格式格式化Date
     *
     * @param regular  格式，参见[SimpleDateFormat]
     * @param date     需要格式化的时间
     * @return 返回格式化后的时间
     */
    fun format(regular: String, date: Date): String {
        return SimpleDateFormat(regular).format(date)
    }

    /**
     * 获取当前时间(年月日  时分)
     *
     * @return 返回当前时间的固定格式
     */
    val currentDateTime: String
        get() = getDateTime(PATTERN_H, System.currentTimeMillis().toString().substring(0, 10))

    /**
     * 获取时间(年月日  时分)
     *
     * @param timeSeconds 需要转化的秒时间戳
     * @return 返回固定时间格式( yyyy-MM-dd HH:mm)
     */
    fun getDateTime(timeSeconds: String): String {
        return getDateTime(PATTERN_H, timeSeconds)
    }

    /**
     * 时间毫秒 to 毫秒 to yyyy-MM-dd HH:mm
     *
     * @param timeSeconds 毫秒
     * @return yyyy-MM-dd HH:mm
     */
    fun getDateTime(timeSeconds: Long): String {
        return getDateTime(PATTERN_H, timeSeconds)
    }

    /**
     * 时间秒 to yyyy-MM-dd HH:mm
     *
     * @param regular     格式,yyyy-MM-dd HH:mm
     * @param timeSeconds 时间秒
     * @return yyyy-MM-dd HH:mm
     */
    fun getDateTime(regular: String, timeSeconds: String): String {
        // Appending "000" turns seconds into milliseconds, e.g. "1700000000" becomes
        // 1700000000000. Non-digit text throws NumberFormatException.
        return SimpleDateFormat(regular, Locale.CHINA).format(Date((timeSeconds + "000").toLong()))
    }

    /**
     * 时间毫秒 to 毫秒 to yyyy-MM-dd HH:mm
     *
     * @param regular     格式,yyyy-MM-dd HH:mm
     * @param timeSeconds 毫秒
     * @return yyyy-MM-dd HH:mm
     */
    fun getDateTime(regular: String, timeSeconds: Long): String {
        return SimpleDateFormat(regular, Locale.CHINA).format(Date(timeSeconds))
    }

    /**
     * @return 当前年份
     */
    val currentYear: Int get() = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * @return 当前月份
     */
    val currentMonth: Int get() = Calendar.getInstance().get(Calendar.MONTH) + 1

    /**
     * @return 当前日期
     */
    val currentDay: Int get() = Calendar.getInstance().get(Calendar.DATE)

    /**
     * @return 当前小时时间
     */
    val currentHour: Int get() = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    /**
     * @return 当前分钟时间
     */
    val currentMinute: Int get() = Calendar.getInstance().get(Calendar.MINUTE)

    /**
     * 时间转时间秒
     *
     * @param time 时间
     * @return 时间秒
     */
    fun changeTimeSeconds(time: String): String? {
        return changeTimeSeconds(time, "yyyy-MM-dd HH:mm")
    }

    /**
     * 时间转时间秒
     *
     * @param time    时间
     * @param regular 格式 yyyy-MM-dd HH:mm
     * @return 时间秒
     */
    fun changeTimeSeconds(time: String, regular: String): String? {
        var timeSeconds: String? = null
        val dateFormat = SimpleDateFormat(regular, Locale.CHINA)
        try {
            val date = dateFormat.parse(time)
            timeSeconds = date.time.toString()
            // Keeps the first 10 digits, dropping milliseconds. Returns null if parsing fails.
            if (timeSeconds.length > 10) {
                timeSeconds = timeSeconds.substring(0, 10)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return timeSeconds
    }

    /**
     * 是否是同一天
     *
     * @param startDate 起始日期
     * @return >0 未来 <0过去 =0是同一天
     */
    fun getDayString(startDate: Date): Int {
        // Adding the zone's raw offset moves both instants onto local day boundaries before
        // integer division by 86,400,000 ms. Daylight saving is not part of rawOffset.
        val timeZoneOffset = Calendar.getInstance().timeZone.rawOffset
        val nowTimes = (System.currentTimeMillis() + timeZoneOffset) / (1000 * 3600 * 24)
        val startTimes = (startDate.time + timeZoneOffset) / (1000 * 3600 * 24)
        return (startTimes - nowTimes).toInt()
    }
}
