/*
 * Dagger component that fills SquareHomeFragment's injected fields from SquareHomeModule, which
 * supplies the MainContract view and a new MainBiz.
 */
package com.lorviza.psychological.ui.activity.main.component

import com.lorviza.psychological.ui.activity.main.module.SquareHomeModule
import com.lorviza.psychological.ui.activity.main.x.SquareHomeFragment

import dagger.Component

@Component(modules = [SquareHomeModule::class])
interface SquareHomeComponent {
    fun inject(squareHomeFragment: SquareHomeFragment)
}
