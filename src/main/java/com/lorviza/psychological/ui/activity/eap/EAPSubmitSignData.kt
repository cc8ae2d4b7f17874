/*
 * Gson request body holding a name and ID number under these JSON keys.
 */
package com.lorviza.psychological.ui.activity.eap

import com.google.gson.annotations.SerializedName

data class EAPSubmitSignData(
    @SerializedName("Name")
    val Name: String,
    @SerializedName("IDNumber")
    val IDNumber: String
)
