/*
 * Both overloads share one last-click time, so a tap accepted by either one starts the window for
 * the other.
 */
package com.lorviza.psychological.util

object SingleClickUtils {
    private var mLastClickTime: Long = 0

    /**
     * 是否是快速点击
     * @return true:是，false:不是
     */
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - mLastClickTime
        // The time is stored only when a click passes, so rapid taps do not extend the window. A
        // negative gap counts as not fast.
        if (timeD in 0 until 400) {
            return true
        }
        mLastClickTime = time
        return false
    }

    /**
     * 是否是快速点击
     * @return true:是，false:不是
     */
    fun isFastDoubleClick(dt: Int = 400): Boolean {
        // A call with no argument resolves to the overload above, not to this default.
        val time = System.currentTimeMillis()
        val timeD = time - mLastClickTime
        if (timeD in 0 until dt) {
            return true
        }
        mLastClickTime = time
        return false
    }
}
