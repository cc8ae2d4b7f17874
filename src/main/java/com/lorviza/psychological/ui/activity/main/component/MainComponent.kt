package com.lorviza.psychological.ui.activity.main.component

import com.lorviza.psychological.ui.activity.main.module.MainModule
import com.lorviza.psychological.ui.activity.main.x.MainActivity

import dagger.Component

@Component(modules = [MainModule::class])
interface MainComponent {
    fun inject(mainActivity: MainActivity)
}
