/*
 * Dagger component that draws its bindings from TopicPostTopModule to fill the dependencies of
 * TopicPostTopActivity.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.TopicPostTopActivity
import com.lorviza.psychological.ui.activity.topic.module.TopicPostTopModule
import dagger.Component

@Component(modules = [TopicPostTopModule::class])
interface TopicPostTopComponent {
    fun inject(topicPostTopActivity: TopicPostTopActivity)
}
