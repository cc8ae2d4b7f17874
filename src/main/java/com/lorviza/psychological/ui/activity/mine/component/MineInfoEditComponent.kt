/*
 * Dagger component built from MineInfoEditModule; inject supplies the injectable members of a
 * MineInfoEditActivity from that module's bindings.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.MineInfoEditActivity
import com.lorviza.psychological.ui.activity.mine.module.MineInfoEditModule
import dagger.Component

@Component(modules = arrayOf(MineInfoEditModule::class))
interface MineInfoEditComponent {
    fun inject(activity: MineInfoEditActivity)
}
