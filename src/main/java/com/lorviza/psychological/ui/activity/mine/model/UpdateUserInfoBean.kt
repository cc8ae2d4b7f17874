/*
 * Pairs an update type with its value, which Gson serializes under the key "Value".
 */
package com.lorviza.psychological.ui.activity.mine.model

import com.google.gson.annotations.SerializedName

class UpdateUserInfoBean(UserKeyType: Int?, Value: String?) {
    val UserKeyType = UserKeyType//修改类型，1 修改昵称， 2 修改头像， 3修改介绍
    @SerializedName("Value") val value = Value//参数值
}
