/*
 * Dagger component built from MineLikedCommentModule; its single inject method fills the
 * injectable members of a MineLikedCommentFragment instance.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineLikedCommentFragment
import com.lorviza.psychological.ui.activity.mine.module.MineLikedCommentModule
import dagger.Component

@Component(modules = arrayOf(MineLikedCommentModule::class))
interface MineLikedCommentComponent {
    fun inject(fragment: MineLikedCommentFragment)
}
