package com.lorviza.psychological.ui.activity.oderdetail.model

import com.google.gson.annotations.SerializedName

/**
 * 订单隐私号信息
 */
data class PrivateNumberModel(
    @SerializedName("PhoneNumber") var phoneNumber: String? = null
)
