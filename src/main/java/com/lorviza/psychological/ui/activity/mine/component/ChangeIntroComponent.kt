/*
 * Declares the Dagger component that injects a ChangeIntroActivity using ChangeIntroModule.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.ChangeIntroActivity
import com.lorviza.psychological.ui.activity.mine.module.ChangeIntroModule
import dagger.Component

@Component(modules = arrayOf(ChangeIntroModule::class))
interface ChangeIntroComponent {
    /**
     * Sets the activity's injected members from the module.
     */
    fun inject(activity: ChangeIntroActivity)
}
