/*
 * Gson-mapped company record: the @SerializedName keys bind the capitalized JSON fields, and the
 * banner list carries that company's EAPBannerData entries.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import com.google.gson.annotations.SerializedName

data class GetEapCompanyInfo(
        @SerializedName("CompanyId") val companyId :String,
        @SerializedName("CompanyName") val companyName :String,
        @SerializedName("IsActivity") val isActivity :Boolean,
        @SerializedName("IsPeriodical") val isPeriodical :Boolean,
        @SerializedName("BannerList") val bannerList :List<EAPBannerData>
)
