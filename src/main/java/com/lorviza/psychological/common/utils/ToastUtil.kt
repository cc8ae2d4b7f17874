/*
 * Static wrappers, callable from Java without the object instance, that forward a message to the
 * ToastUtils short or long toast helpers.
 */
package com.lorviza.psychological.common.utils

import com.chen.mvvpmodule.util.ToastUtils

/**
 * 提示
 */
object ToastUtil {

    @JvmStatic
    fun showShort(message: String?) {
        ToastUtils.shortToast(message)
    }

    @JvmStatic
    fun showLong(message: String?) {
        ToastUtils.longToast(message)
    }
}
