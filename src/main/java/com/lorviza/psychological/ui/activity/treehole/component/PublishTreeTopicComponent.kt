/*
 * Dagger component that fills PublishTreeTopicActivity's injected members from the view and
 * TreeHoleBiz that PublishTreeTopicModule provides.
 */
package com.lorviza.psychological.ui.activity.treehole.component

import com.lorviza.psychological.ui.activity.treehole.PublishTreeTopicActivity
import com.lorviza.psychological.ui.activity.treehole.module.PublishTreeTopicModule
import dagger.Component

@Component(modules = [PublishTreeTopicModule::class])
interface PublishTreeTopicComponent {
    fun inject(publishTreeTopicActivity: PublishTreeTopicActivity?)
}
