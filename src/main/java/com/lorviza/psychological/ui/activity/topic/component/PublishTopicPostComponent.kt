/*
 * Dagger component that draws its bindings from PublishTopicPostModule to fill the dependencies of
 * PublishTopicPostActivity.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.PublishTopicPostActivity
import com.lorviza.psychological.ui.activity.topic.module.PublishTopicPostModule
import dagger.Component

@Component(modules = [PublishTopicPostModule::class])
interface PublishTopicPostComponent {
    fun inject(publishTopicPostActivity: PublishTopicPostActivity)
}
