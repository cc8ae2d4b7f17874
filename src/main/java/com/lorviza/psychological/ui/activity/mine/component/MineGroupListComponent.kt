/*
 * Dagger component built from MineGrouListModule; inject supplies the injectable members of a
 * MineGroupListFragment from that module's bindings.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineGroupListFragment
import com.lorviza.psychological.ui.activity.mine.module.MineGrouListModule
import dagger.Component

@Component(modules = arrayOf(MineGrouListModule::class))
interface MineGroupListComponent {
    fun inject(fragment: MineGroupListFragment)
}
