/*
 * Dagger component that draws its bindings from TopicTopManageModule to fill the dependencies of
 * TopicTopManageActivity.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.TopicTopManageActivity
import com.lorviza.psychological.ui.activity.topic.module.TopicTopManageModule
import dagger.Component

@Component(modules = [TopicTopManageModule::class])
interface TopicTopManageComponent {
    fun inject(topManageActivity: TopicTopManageActivity)
}
