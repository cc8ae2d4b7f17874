/*
 * Wires QuickLoginActivity to the dependencies provided by QuickLoginModule, using a Dagger
 * component with a single injection method.
 */
package com.lorviza.psychological.ui.activity.login.component

import com.lorviza.psychological.ui.activity.login.QuickLoginActivity
import com.lorviza.psychological.ui.activity.login.module.QuickLoginModule
import dagger.Component

@Component(modules = [QuickLoginModule::class])
interface QuickLoginComponent {
    fun inject(quickLoginActivity: QuickLoginActivity)
}
