/*
 * Dagger component built from MineHomeFragModule; inject supplies the injectable members of a
 * MineHomeFragment from that module's bindings.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeFragment
import com.lorviza.psychological.ui.activity.mine.module.MineHomeFragModule
import dagger.Component

@Component(modules = arrayOf(MineHomeFragModule::class))
interface MineHomeFragComponent {
    fun inject(fragment: MineHomeFragment)
}
