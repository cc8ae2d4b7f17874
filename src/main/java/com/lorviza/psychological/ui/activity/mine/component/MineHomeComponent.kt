/*
 * Dagger component built from MineHomeModule; inject supplies the injectable members of a
 * MineHomeActivity.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.MineHomeActivity
import com.lorviza.psychological.ui.activity.mine.module.MineHomeModule
import dagger.Component

@Component(modules = arrayOf(MineHomeModule::class))
interface MineHomeComponent {
    fun inject(activity: MineHomeActivity)
}
