/*
 * Dagger component that draws its bindings from TopicManageModule to fill the dependencies of
 * TopicManageActivity.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.TopicManageActivity
import com.lorviza.psychological.ui.activity.topic.module.TopicManageModule
import dagger.Component

@Component(modules = [TopicManageModule::class])
interface TopicManageComponent {
    fun inject(topicManageActivity: TopicManageActivity)
}
