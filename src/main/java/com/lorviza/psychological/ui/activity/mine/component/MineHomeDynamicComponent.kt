/*
 * Dagger component built from MineHomeDynamicModule; its single inject method fills the injectable
 * members of a MineHomeDynamicFragment instance.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeDynamicFragment
import com.lorviza.psychological.ui.activity.mine.module.MineHomeDynamicModule
import dagger.Component

@Component(modules = arrayOf(MineHomeDynamicModule::class))
interface MineHomeDynamicComponent {
    fun inject(fragment: MineHomeDynamicFragment)
}
