/*
 * Dagger component built from MineFriendModule; its inject method supplies the injectable members
 * of a MineFriendFragment.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineFriendFragment
import com.lorviza.psychological.ui.activity.mine.module.MineFriendModule
import dagger.Component

@Component(modules = arrayOf(MineFriendModule::class))
interface MineFriendComponent {
    fun inject(fragment: MineFriendFragment)
}
