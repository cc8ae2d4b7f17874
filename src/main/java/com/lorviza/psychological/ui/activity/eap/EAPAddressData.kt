/*
 * One EAP address record for Gson parsing. Every field is a String whose JSON key matches the
 * property name, and each defaults to an empty string.
 */
package com.lorviza.psychological.ui.activity.eap

import com.google.gson.annotations.SerializedName

data class EAPAddressData(
        @SerializedName("Id")
        val Id: String = "",
        @SerializedName("CompanyId")
        val CompanyId: String = "",
        @SerializedName("CompanyName")
        // 公司名
        val CompanyName: String = "",
        @SerializedName("ConsultRoomType")
        val ConsultRoomType: String = "",
        @SerializedName("ConsultRoomTypeName")
        val ConsultRoomTypeName: String = "",
        @SerializedName("FullAddress")
        val FullAddress: String = ""
)
