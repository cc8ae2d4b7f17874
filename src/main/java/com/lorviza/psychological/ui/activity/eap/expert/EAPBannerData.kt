/*
 * Gson fills these four non-null properties from the JSON fields Id, Title, ImageUrl and LinkUrl,
 * matched by SerializedName.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import com.google.gson.annotations.SerializedName

data class EAPBannerData(
    @SerializedName("Id")
    val Id: String,
    @SerializedName("Title")
    val Title: String,
    @SerializedName("ImageUrl")
    val imageUrl: String,
    @SerializedName("LinkUrl")
    val LinkUrl: String
)
