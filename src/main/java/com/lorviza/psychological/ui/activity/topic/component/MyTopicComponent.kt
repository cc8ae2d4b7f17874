/*
 * Dagger component that draws its bindings from MyTopicModule to fill MyTopicFragment's
 * dependencies.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.fragment.MyTopicFragment
import com.lorviza.psychological.ui.activity.topic.module.MyTopicModule
import dagger.Component

@Component(modules = [MyTopicModule::class])
interface MyTopicComponent {
    fun inject(myTopicFragment: MyTopicFragment)
}
