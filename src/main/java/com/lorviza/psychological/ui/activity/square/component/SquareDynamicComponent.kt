/*
 * Lets Dagger inject SquareDynamicFragment, filling its injected members from the bindings in
 * SquareDynamicModule, when inject is called on it.
 */
package com.lorviza.psychological.ui.activity.square.component

import com.lorviza.psychological.ui.activity.square.fragment.SquareDynamicFragment
import com.lorviza.psychological.ui.activity.square.module.SquareDynamicModule
import dagger.Component

@Component(modules = [SquareDynamicModule::class])
interface SquareDynamicComponent {
    fun inject(squareDynamicFragment: SquareDynamicFragment)
}
