/*
 * Declares the Dagger component that injects an AccountSecurityActivity using
 * AccountSecurityModule.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.AccountSecurityActivity
import com.lorviza.psychological.ui.activity.mine.module.AccountSecurityModule
import dagger.Component

@Component(modules = arrayOf(AccountSecurityModule::class))
interface AccountSecurityComponent {
    /**
     * Fills the activity's injected members from the module.
     */
    fun inject(activity: AccountSecurityActivity)
}
