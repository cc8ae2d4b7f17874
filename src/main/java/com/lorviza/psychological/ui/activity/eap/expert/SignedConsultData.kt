/*
 * Gson-mapped answer telling whether the consult terms are signed, plus the signature URL, under
 * capitalized JSON keys.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import com.google.gson.annotations.SerializedName

data class SignedConsultData constructor(
        @SerializedName("IsSignedConsultTerms") val IsSignedConsultTerms :Boolean
        , @SerializedName("ConsultTermsSignatureUrl") val ConsultTermsSignatureUrl :String
)
