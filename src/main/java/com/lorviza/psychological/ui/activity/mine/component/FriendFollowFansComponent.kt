/*
 * Declares the component that injects a FriendFollowFansActivity, drawing its dependencies from
 * FriendFollowFansModule, with inject as its only entry point.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.FriendFollowFansActivity
import com.lorviza.psychological.ui.activity.mine.module.FriendFollowFansModule
import dagger.Component

@Component(modules = arrayOf(FriendFollowFansModule::class))
interface FriendFollowFansComponent {
    fun inject(activity: FriendFollowFansActivity)
}
