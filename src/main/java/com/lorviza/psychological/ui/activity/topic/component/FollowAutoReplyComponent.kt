/*
 * Dagger component that draws its bindings from FollowAutoReplyModule to fill the dependencies of
 * FollowAutoReplyActivity.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.FollowAutoReplyActivity
import com.lorviza.psychological.ui.activity.topic.module.FollowAutoReplyModule
import dagger.Component

@Component(modules = [FollowAutoReplyModule::class])
interface FollowAutoReplyComponent {
    fun inject(followAutoReplyActivity: FollowAutoReplyActivity)
}
