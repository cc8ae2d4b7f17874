/*
 * Gson-mapped consult contact record holding ids, name, phone, a sex code with its display name,
 * and the question text.
 */
package com.lorviza.psychological.ui.activity.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to "" when the class is built in Kotlin without that argument.
 */
data class ProfileAndInformBean(
    @SerializedName("Id") val Id: String = "",
    @SerializedName("UserId") val UserId: String = "",
    @SerializedName("ConsultName") val ConsultName: String = "",
    @SerializedName("ConsultPhone") val ConsultPhone: String = "",
    @SerializedName("ConsultSex") val ConsultSex: String = "",
    @SerializedName("ConsultSexName") val ConsultSexName: String = "",
    @SerializedName("ConsultAsk") val ConsultAsk: String = ""
)
