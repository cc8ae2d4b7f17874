/*
 * Dagger component that draws its bindings from AllTopicModule to fill the dependencies of
 * AllTopicFragment.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.fragment.AllTopicFragment
import com.lorviza.psychological.ui.activity.topic.module.AllTopicModule
import dagger.Component

@Component(modules = [AllTopicModule::class])
interface AllTopicComponent {
    fun inject(allTopicFragment: AllTopicFragment)
}
