/*
 * Dagger component whose graph comes only from CommentModule; calling inject fills the injectable
 * members of a CommentFragment.
 */
package com.lorviza.psychological.ui.activity.uservlog.component

import com.lorviza.psychological.ui.activity.uservlog.fragment.CommentFragment
import com.lorviza.psychological.ui.activity.uservlog.module.CommentModule
import dagger.Component

@Component(modules = arrayOf(CommentModule::class))
interface CommentComponent {
    fun inject(fragment: CommentFragment)
}
