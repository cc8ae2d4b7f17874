/*
 * Dagger component that draws its bindings from TopicAutoReplyDetailModule to fill the
 * dependencies of TopicAutoReplyDetailActivity.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.TopicAutoReplyDetailActivity
import com.lorviza.psychological.ui.activity.topic.module.TopicAutoReplyDetailModule
import dagger.Component

@Component(modules = [TopicAutoReplyDetailModule::class])
interface TopicAutoReplyDetailComponent {
    fun inject(topicAutoReplyDetailActivity: TopicAutoReplyDetailActivity)
}
