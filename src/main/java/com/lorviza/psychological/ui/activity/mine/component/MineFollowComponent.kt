/*
 * Contract implemented by DaggerMineFollowComponent, which injects a MineFollowFragment from the
 * bindings in MineFollowModule.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineFollowFragment
import com.lorviza.psychological.ui.activity.mine.module.MineFollowModule
import dagger.Component

@Component(modules = arrayOf(MineFollowModule::class))
interface MineFollowComponent {
    fun inject(fragment: MineFollowFragment)
}
