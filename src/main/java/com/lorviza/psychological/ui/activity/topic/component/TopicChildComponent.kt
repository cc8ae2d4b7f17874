/*
 * Dagger component that draws its bindings from TopicChildModule to fill the dependencies of
 * TopicChildFragment.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.fragment.TopicChildFragment
import com.lorviza.psychological.ui.activity.topic.module.TopicChildModule
import dagger.Component

@Component(modules = [TopicChildModule::class])
interface TopicChildComponent {
    fun inject(topicChildFragment: TopicChildFragment)
}
