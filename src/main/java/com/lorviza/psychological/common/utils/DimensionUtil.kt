/*
 * Converts dp to pixels and back using the system display density, not that of any particular
 * Activity.
 */
package com.lorviza.psychological.common.utils

import android.content.res.Resources

/**
 * 尺寸换算（按系统屏幕密度）
 */
object DimensionUtil {

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.5, 3 dp gives 7.5
        // + 0.5 = 8 px.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun pxToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
