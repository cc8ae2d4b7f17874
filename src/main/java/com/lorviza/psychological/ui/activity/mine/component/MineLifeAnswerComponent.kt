/*
 * Dagger component built from MineLifeAnswerModule; its single inject method fills the injectable
 * members of a MineLifeAnswerFragment instance.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeAnswerFragment
import com.lorviza.psychological.ui.activity.mine.module.MineLifeAnswerModule
import dagger.Component

@Component(modules = arrayOf(MineLifeAnswerModule::class))
interface MineLifeAnswerComponent {
    fun inject(fragment: MineLifeAnswerFragment)
}
