/*
 * Dagger component that draws its bindings from TopicModule to fill TopicActivity's dependencies.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.TopicActivity
import com.lorviza.psychological.ui.activity.topic.module.TopicModule
import dagger.Component

@Component(modules = [TopicModule::class])
interface TopicComponent {
    fun inject(topicActivity: TopicActivity)
}
