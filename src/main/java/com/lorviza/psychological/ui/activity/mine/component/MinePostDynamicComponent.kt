/*
 * Dagger component built from MinePostDynamicModule; its single inject method fills the injectable
 * members of a MinePostDynamicActivity instance.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.MinePostDynamicActivity
import com.lorviza.psychological.ui.activity.mine.module.MinePostDynamicModule
import dagger.Component

@Component(modules = arrayOf(MinePostDynamicModule::class))
interface MinePostDynamicComponent {
    fun inject(activity: MinePostDynamicActivity)
}
