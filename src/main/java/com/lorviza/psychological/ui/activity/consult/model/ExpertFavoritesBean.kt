/*
 * Gson-mapped body sent to change an expert's favorite flag.
 */
package com.lorviza.psychological.ui.activity.consult.model

import com.google.gson.annotations.SerializedName

class ExpertFavoritesBean {
    @SerializedName("ExpertId")
    var expertId: String? = null

    @SerializedName("IsFavorites")
    var isFavorites: Boolean = false
}
