/*
 * Dagger component built from MineSettingModule; inject supplies the injectable members of a
 * MineSettingActivity from that module's bindings.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.MineSettingActivity
import com.lorviza.psychological.ui.activity.mine.module.MineSettingModule
import dagger.Component

@Component(modules = arrayOf(MineSettingModule::class))
interface MineSettingComponent {
    fun inject(activity: MineSettingActivity)
}
