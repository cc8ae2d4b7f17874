/*
 * Dagger component wired to ReplyStoryModule; its single inject call sets ReplyStoryActivity's
 * @Inject members from module bindings.
 */
package com.lorviza.psychological.ui.activity.life.component

import com.lorviza.psychological.ui.activity.life.ReplyStoryActivity
import com.lorviza.psychological.ui.activity.life.module.ReplyStoryModule
import dagger.Component

@Component(modules = [ReplyStoryModule::class])
interface ReplyStoryComponent {
    fun inject(activity: ReplyStoryActivity)
}
