/*
 * Lets Dagger inject PublishPostActivity, filling its injected members from bindings that
 * PublishPostModule provides, through one inject call.
 */
package com.lorviza.psychological.ui.activity.square.component

import com.lorviza.psychological.ui.activity.square.PublishPostActivity
import com.lorviza.psychological.ui.activity.square.module.PublishPostModule
import dagger.Component

@Component(modules = [PublishPostModule::class])
interface PublishPostComponent {
    fun inject(publishTopicActivity: PublishPostActivity)
}
