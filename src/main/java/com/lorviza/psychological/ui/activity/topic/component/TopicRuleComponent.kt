/*
 * Dagger component that draws its bindings from TopicRuleModule to fill TopicRuleActivity's
 * dependencies.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.TopicRuleActivity
import com.lorviza.psychological.ui.activity.topic.module.TopicRuleModule
import dagger.Component

@Component(modules = [TopicRuleModule::class])
interface TopicRuleComponent {
    fun inject(topicRuleActivity: TopicRuleActivity)
}
