/*
 * Dagger component built from MineHomePostModule; inject supplies the injectable members of a
 * MineHomePostFragment from that module's bindings.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineHomePostFragment
import com.lorviza.psychological.ui.activity.mine.module.MineHomePostModule
import dagger.Component

@Component(modules = arrayOf(MineHomePostModule::class))
interface MineHomePostComponent {
    fun inject(fragment: MineHomePostFragment)
}
