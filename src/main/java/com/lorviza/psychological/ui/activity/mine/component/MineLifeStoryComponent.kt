/*
 * Dagger component built from MineLifeStoryModule; its single inject method fills the injectable
 * members of a MineLifeStoryFragment instance.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeStoryFragment
import com.lorviza.psychological.ui.activity.mine.module.MineLifeStoryModule
import dagger.Component

@Component(modules = arrayOf(MineLifeStoryModule::class))
interface MineLifeStoryComponent {
    fun inject(fragment: MineLifeStoryFragment)
}
