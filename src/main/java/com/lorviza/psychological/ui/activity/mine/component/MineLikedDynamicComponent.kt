/*
 * Dagger component built from MineLikedDynamicModule; its single inject method fills the
 * injectable members of a MineLikedDynamicFragment instance.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineLikedDynamicFragment
import com.lorviza.psychological.ui.activity.mine.module.MineLikedDynamicModule
import dagger.Component

@Component(modules = arrayOf(MineLikedDynamicModule::class))
interface MineLikedDynamicComponent {
    fun inject(fragment: MineLikedDynamicFragment)
}
