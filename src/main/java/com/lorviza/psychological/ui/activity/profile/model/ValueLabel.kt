package com.lorviza.psychological.ui.activity.profile.model

import com.google.gson.annotations.SerializedName

/**
 * desc   :value label通用
 */
data class ValueLabel(

    @SerializedName("Value")
    val value: String = "",

    @SerializedName("Label")
    val label: String = ""
)
