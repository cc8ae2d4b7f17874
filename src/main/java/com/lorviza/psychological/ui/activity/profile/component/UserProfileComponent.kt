/*
 * Declares the Dagger component that fills UserProfileActivity's injected fields from
 * UserProfileModule.
 */
package com.lorviza.psychological.ui.activity.profile.component

import com.lorviza.psychological.ui.activity.profile.UserProfileActivity
import com.lorviza.psychological.ui.activity.profile.module.UserProfileModule

import dagger.Component

@Component(modules = [UserProfileModule::class])
interface UserProfileComponent {
    fun inject(userProfileActivity: UserProfileActivity)
}
