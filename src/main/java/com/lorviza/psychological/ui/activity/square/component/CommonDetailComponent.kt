/*
 * Lets Dagger inject CommonDetailActivity, filling its injected members from bindings that
 * CommonDetailModule provides, through one inject call.
 */
package com.lorviza.psychological.ui.activity.square.component

import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.square.module.CommonDetailModule
import dagger.Component

@Component(modules = [CommonDetailModule::class])
interface CommonDetailComponent {
    fun inject(commonDetailActivity: CommonDetailActivity)
}
