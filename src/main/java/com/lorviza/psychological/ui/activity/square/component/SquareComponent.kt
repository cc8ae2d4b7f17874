/*
 * Lets Dagger inject SquareFragment, filling its injected members from bindings that SquareModule
 * provides, through one inject call.
 */
package com.lorviza.psychological.ui.activity.square.component

import com.lorviza.psychological.ui.activity.square.fragment.SquareFragment
import com.lorviza.psychological.ui.activity.square.module.SquareModule
import dagger.Component

@Component(modules = [SquareModule::class])
interface SquareComponent {
    fun inject(squareFragment: SquareFragment)
}
