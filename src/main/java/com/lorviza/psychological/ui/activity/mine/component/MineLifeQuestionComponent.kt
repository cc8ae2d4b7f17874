/*
 * Dagger component built from MineLifeQuestionModule; its single inject method fills the
 * injectable members of a MineLifeQuestionFragment instance.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeQuestionFragment
import com.lorviza.psychological.ui.activity.mine.module.MineLifeQuestionModule
import dagger.Component

@Component(modules = arrayOf(MineLifeQuestionModule::class))
interface MineLifeQuestionComponent {
    fun inject(fragment: MineLifeQuestionFragment)
}
