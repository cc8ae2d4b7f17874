/*
 * Dagger component built from MineLifeModule; inject supplies the injectable members of a
 * MineLifeActivity.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.MineLifeActivity
import com.lorviza.psychological.ui.activity.mine.module.MineLifeModule
import dagger.Component

@Component(modules = arrayOf(MineLifeModule::class))
interface MineLifeComponent {
    fun inject(activity: MineLifeActivity)
}
