/*
 * Declares the component that injects a MineAnonymousPostFragment using bindings from
 * MineAnonymousPostModule, exposing inject as its sole method.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineAnonymousPostFragment
import com.lorviza.psychological.ui.activity.mine.module.MineAnonymousPostModule
import dagger.Component

@Component(modules = arrayOf(MineAnonymousPostModule::class))
interface MineAnonymousPostComponent {
    fun inject(fragment: MineAnonymousPostFragment)
}
