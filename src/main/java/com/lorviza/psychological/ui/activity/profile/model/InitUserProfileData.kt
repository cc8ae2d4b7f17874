/*
 * Bundles the form options with the user's saved profile info, which may be null.
 */
package com.lorviza.psychological.ui.activity.profile.model

data class InitUserProfileData(val userProfileForm: UserProfileForm, val userProfileInfo: UserProfileInfo?)
