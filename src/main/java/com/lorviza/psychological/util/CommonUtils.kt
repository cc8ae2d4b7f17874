/*
 * Picks a display name from a UserInfo: "--" for null, otherwise the first non-empty of nickName
 * and userName, otherwise phoneNumber returned without a check.
 */
package com.lorviza.psychological.util

import android.text.TextUtils
import com.chen.mvvpmodule.bean.UserInfo

object CommonUtils {

    /**
     * 显示 用户身份
     * 优先级: 昵称 > 账号 > 手机号
     */
    fun getNickName(userInfo: UserInfo?): String {
        if (userInfo == null) {
            return "--"
        }
        return if (!TextUtils.isEmpty(userInfo.nickName)) {
            userInfo.nickName
        } else if (!TextUtils.isEmpty(userInfo.userName)) {
            userInfo.userName
        } else {
            userInfo.phoneNumber
        }

    }
}
