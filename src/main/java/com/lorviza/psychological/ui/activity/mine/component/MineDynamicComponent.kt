/*
 * Component contract for injecting a MineDynamicFragment, with its bindings coming only from
 * MineDynamicModule.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineDynamicFragment
import com.lorviza.psychological.ui.activity.mine.module.MineDynamicModule
import dagger.Component

@Component(modules = arrayOf(MineDynamicModule::class))
interface MineDynamicComponent {
    fun inject(fragment: MineDynamicFragment)
}
