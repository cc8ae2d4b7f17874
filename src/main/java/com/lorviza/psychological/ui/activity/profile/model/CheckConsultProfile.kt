/*
 * Holds a Gson-mapped reply on whether a consult profile was submitted and the consult terms
 * signed, with the consult name and question text.
 */
package com.lorviza.psychological.ui.activity.profile.model

import com.google.gson.annotations.SerializedName

data class CheckConsultProfile(
    @SerializedName("IsSubmittedConsultProfile") val IsSubmittedConsultProfile: Boolean,
    @SerializedName("ConsultName") val ConsultName: String = "",
    @SerializedName("ConsultAsk") val ConsultAsk: String = "",
    @SerializedName("IsSignedConsultTerms") val IsSignedConsultTerms: Boolean
)
