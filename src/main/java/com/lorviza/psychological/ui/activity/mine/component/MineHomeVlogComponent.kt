/*
 * Dagger component built from MineHomeVlogModule; inject supplies the injectable members of a
 * MineHomeVlogFragment from that module's bindings.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeVlogFragment
import com.lorviza.psychological.ui.activity.mine.module.MineHomeVlogModule
import dagger.Component

@Component(modules = arrayOf(MineHomeVlogModule::class))
interface MineHomeVlogComponent {
    fun inject(fragment: MineHomeVlogFragment)
}
