package com.lorviza.psychological.ui.activity.eap.expert

import com.google.gson.annotations.SerializedName

/**
 * Each field binds to the JSON key in its SerializedName, so properties can be renamed without
 * changing keys.
 */
data class GetEapCompanyInfo(
        @SerializedName("CompanyId") val CompanyId :String,
        @SerializedName("CompanyName") val CompanyName :String,
        @SerializedName("IsActivity") val IsActivity :Boolean,
        @SerializedName("IsPeriodical") val IsPeriodical :Boolean,
        @SerializedName("BannerList") val BannerList :List<EAPBannerData>
)
