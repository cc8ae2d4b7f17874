/*
 * Dagger component built from MineHomeCommentModule; its single inject method fills the injectable
 * members of a MineHomeCommentFragment instance.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeCommentFragment
import com.lorviza.psychological.ui.activity.mine.module.MineHomeCommentModule
import dagger.Component

@Component(modules = arrayOf(MineHomeCommentModule::class))
interface MineHomeCommentComponent {
    fun inject(fragment: MineHomeCommentFragment)
}
