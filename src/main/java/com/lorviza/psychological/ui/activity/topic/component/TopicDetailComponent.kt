/*
 * Dagger component that draws its bindings from TopicDetailModule to fill the dependencies of
 * TopicDetailActivity.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity
import com.lorviza.psychological.ui.activity.topic.module.TopicDetailModule
import dagger.Component

@Component(modules = [TopicDetailModule::class])
interface TopicDetailComponent {
    fun inject(topicDetailActivity: TopicDetailActivity)
}
