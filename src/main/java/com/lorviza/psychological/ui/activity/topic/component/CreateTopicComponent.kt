/*
 * Dagger component that draws its bindings from CreateTopicModule to fill the dependencies of
 * CreateOrChangeTopicActivity.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.CreateOrChangeTopicActivity
import com.lorviza.psychological.ui.activity.topic.module.CreateTopicModule
import dagger.Component

@Component(modules = [CreateTopicModule::class])
interface CreateTopicComponent {
    fun inject(createTopicActivity: CreateOrChangeTopicActivity)
}
