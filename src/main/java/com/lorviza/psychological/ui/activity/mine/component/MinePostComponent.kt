/*
 * Dagger component built from MinePostModule; inject supplies the injectable members of a
 * MinePostFragment.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MinePostFragment
import com.lorviza.psychological.ui.activity.mine.module.MinePostModule
import dagger.Component

@Component(modules = arrayOf(MinePostModule::class))
interface MinePostComponent {
    fun inject(fragment: MinePostFragment)
}
