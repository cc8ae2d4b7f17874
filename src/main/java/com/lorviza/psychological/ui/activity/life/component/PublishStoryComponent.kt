/*
 * Dagger component built on PublishStoryModule; inject must run before PublishStoryActivity reads
 * any field it expects Dagger to set.
 */
package com.lorviza.psychological.ui.activity.life.component

import com.lorviza.psychological.ui.activity.life.PublishStoryActivity
import com.lorviza.psychological.ui.activity.life.module.PublishStoryModule
import dagger.Component

@Component(modules = [PublishStoryModule::class])
interface PublishStoryComponent {
    fun inject(activity: PublishStoryActivity)
}
