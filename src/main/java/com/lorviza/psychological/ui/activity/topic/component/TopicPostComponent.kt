/*
 * Dagger component that draws its bindings from TopicPostModule to fill the dependencies of
 * TopicPostFragment.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.fragment.TopicPostFragment
import com.lorviza.psychological.ui.activity.topic.module.TopicPostModule
import dagger.Component

@Component(modules = [TopicPostModule::class])
interface TopicPostComponent {
    fun inject(topicPostFragment: TopicPostFragment)
}
