/*
 * Gson model for an EAP authentication reply, holding an EAP flag plus company id and name.
 */
package com.lorviza.psychological.ui.activity.eap

import com.google.gson.annotations.SerializedName

data class EapAuthenticationData(
    @SerializedName("IsEap")
    val IsEap: Boolean = false,
    @SerializedName("CompanyId")
    val CompanyId: String,
    @SerializedName("CompanyName")
    val CompanyName: String
)
