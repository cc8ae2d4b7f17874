/*
 * Dagger component built from MineLikedPostModule; its single inject method fills the injectable
 * members of a MineLikedPostFragment instance.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineLikedPostFragment
import com.lorviza.psychological.ui.activity.mine.module.MineLikedPostModule
import dagger.Component

@Component(modules = arrayOf(MineLikedPostModule::class))
interface MineLikedPostComponent {
    fun inject(fragment: MineLikedPostFragment)
}
