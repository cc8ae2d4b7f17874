/*
 * Gathers rounding and formatting helpers for money, rates and ten-thousand units, built on
 * BigDecimal and DecimalFormat. The pattern strings are mutable shared vars, so reassigning one
 * changes every later call that reads it, including the default used by format.
 */
package com.lorviza.psychological.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtil {

    /**
     * In these patterns, 0 forces a digit and # shows one only when needed. For example, 3.5
     * prints as "3.50" with PATTERN_DOUBLI_A and as "3.5" with PATTERN_DOUBLE.
     */
    var PATTERN_DOUBLI_A = "###############0.00" //两位小数

    var PATTERN_DOUBLE = "###############0.##" //两位小数

    var PATTERN_DOUBLE_B = "###############0.0" //一位小数

    var PATTERN_DOUBLE_D = "###############0.####" //四位小数点

    var PATTERN_INT = "################"

    val NOR_TAG = -1
    val MIN_TAG = 1
    val MAX_TAG = 0


    //保留小数点两位
    fun NumberPointTwo(num: Double): Double {
        // BigDecimal.valueOf(Double) uses the shortest decimal form before truncating, e.g. 0.29
        // stays 0.29.
        return BigDecimal.valueOf(num).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * ROUND_FLOOR rounds toward negative infinity, so "-1.239" at scale 2 gives "-1.24", while the
     * Double overload, which uses ROUND_DOWN, gives "-1.23". A non-numeric string throws
     * NumberFormatException.
     */
    fun NumericScaleByFloat(numberValue: String, scale: Int): String {
        return BigDecimal(numberValue).setScale(scale, BigDecimal.ROUND_FLOOR).toPlainString()
    }

    fun NumericScaleByFloat(numberValue: Double, scale: Int): String {
        return BigDecimal.valueOf(numberValue).setScale(scale, BigDecimal.ROUND_DOWN).toPlainString()
    }

    /**
     *
     *@param scale 保留小数点位数
     *@return 返回一个格式化后的数值
     */
    fun formatAmount(value: String?, scale: Int, hasUnit: Boolean): String {
        // A null value is treated as zero, so formatAmount(null, 2, true) gives "¥0.00".
        val amount = value ?: "0"
        return if (hasUnit) {
            "\u00A5" + BigDecimal(amount).setScale(
                scale,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString()
        } else {
            BigDecimal(amount).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
        }
    }

    fun format(numberValue: Double, pattern: String = PATTERN_DOUBLE): String {
        return DecimalFormat(pattern).format(numberValue)
    }

    fun FormatWan(value: Double): String {
        // Example: 123456.0 / 10000 = 12.3456, which is formatted HALF_UP to "12.35".
        val bigDecimal = BigDecimal(value).divide(BigDecimal(10000))
        val decimalFormat = DecimalFormat(PATTERN_DOUBLI_A)
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(bigDecimal)

    }

    /**
     * @param d1 被除数
     * @param d2 除数
     * @return 百分比
     */
    fun calculationRate(d1: Double?, d2: Double?): String {
        // d1 is checked first, so a null d1 returns "0" even when d2 is zero. For example, (1.0,
        // 3.0) gives "33.33".
        if (d1 == null) {
            return "0"
        }
        if (d2 == null || d2 == 0.0) {
            return "100"
        }
        val decimalFormat: DecimalFormat = DecimalFormat(PATTERN_DOUBLE)
        return decimalFormat.format(d1 / d2 * 100)
    }


    fun NumberCheckWan(value: Double): Boolean {
        // The test is strictly greater, so exactly 10000 returns false.
        return value > 10000
    }
}
