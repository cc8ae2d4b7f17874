/*
 * Dagger component that injects MainAct's dependencies from the bindings declared in MainModule.
 */
package com.lorviza.psychological.ui.activity.main.component

import com.lorviza.psychological.ui.activity.main.MainAct
import com.lorviza.psychological.ui.activity.main.module.MainModule

import dagger.Component

@Component(modules = [MainModule::class])
interface MainComponent {
    fun inject(mainAct: MainAct)
}
