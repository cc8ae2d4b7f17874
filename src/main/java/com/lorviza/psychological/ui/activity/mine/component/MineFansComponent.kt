/*
 * Component contract that injects a MineFansFragment with bindings from its single module,
 * MineFansModule.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineFansFragment
import com.lorviza.psychological.ui.activity.mine.module.MineFansModule
import dagger.Component

@Component(modules = arrayOf(MineFansModule::class))
interface MineFansComponent {
    fun inject(fragment: MineFansFragment)
}
