/*
 * Declares the Dagger component that injects a ChangeNickNameActivity using ChangeNickNameModule.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.ChangeNickNameActivity
import com.lorviza.psychological.ui.activity.mine.module.ChangeNickNameModule
import dagger.Component

@Component(modules = arrayOf(ChangeNickNameModule::class))
interface ChangeNickNameComponent {
    /**
     * Sets the activity's injected members from the module.
     */
    fun inject(activity: ChangeNickNameActivity)
}
