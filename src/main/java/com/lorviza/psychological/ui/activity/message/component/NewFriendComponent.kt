/*
 * Dagger component for NewFriendModule; its inject fills the @Inject fields of a
 * NewFriendActivity.
 */
package com.lorviza.psychological.ui.activity.message.component

import com.lorviza.psychological.ui.activity.message.NewFriendActivity
import com.lorviza.psychological.ui.activity.message.module.NewFriendModule

import dagger.Component

@Component(modules = arrayOf(NewFriendModule::class))
interface NewFriendComponent {

    fun inject(newFriendActivity: NewFriendActivity)
}
