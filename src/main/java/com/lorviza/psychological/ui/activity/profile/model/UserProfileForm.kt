/*
 * Gson-mapped form options, made of a tips text plus lists of ValueLabel choices for education,
 * contact relation, emotional state, consult history and categories.
 */
package com.lorviza.psychological.ui.activity.profile.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Kotlin code must pass every argument when constructing it.
 */
data class UserProfileForm(
    @SerializedName("Tips") val tips: String,
    @SerializedName("TopEducation") val topEducation: List<ValueLabel>,
    @SerializedName("EmergencyContactRelation") val emergencyContactRelation: List<ValueLabel>,
    @SerializedName("EmotionalState") val emotionalState: List<ValueLabel>,
    @SerializedName("ConsultHistory") val consultHistory: List<ValueLabel>,
    @SerializedName("ConsultCategoryIds") val consultCategoryIds: List<ValueLabel>
)
