/*
 * Lets Dagger inject PublishDynamicActivity, filling its injected members from the bindings in
 * PublishDynamicModule, when inject is called on it.
 */
package com.lorviza.psychological.ui.activity.square.component

import com.lorviza.psychological.ui.activity.square.PublishDynamicActivity
import com.lorviza.psychological.ui.activity.square.module.PublishDynamicModule
import dagger.Component

@Component(modules = [PublishDynamicModule::class])
interface PublishDynamicComponent {
    fun inject(publishDynamicActivity: PublishDynamicActivity)
}
