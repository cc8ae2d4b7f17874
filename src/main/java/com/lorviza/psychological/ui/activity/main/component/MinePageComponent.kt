/*
 * Dagger component that fills MinePageFragment's injected fields from MinePageModule, which
 * supplies the MainContract view and a new MainBiz.
 */
package com.lorviza.psychological.ui.activity.main.component

import com.lorviza.psychological.ui.activity.main.module.MinePageModule
import com.lorviza.psychological.ui.activity.main.x.MinePageFragment

import dagger.Component

@Component(modules = [MinePageModule::class])
interface MinePageComponent {
    fun inject(minePageFragment: MinePageFragment)
}
