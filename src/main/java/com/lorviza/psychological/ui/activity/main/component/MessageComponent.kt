/*
 * Dagger component that fills MessageFragment's injected fields from MessageModule, which supplies
 * the MainContract view and a new MainBiz.
 */
package com.lorviza.psychological.ui.activity.main.component

import com.lorviza.psychological.ui.activity.main.module.MessageModule
import com.lorviza.psychological.ui.activity.main.x.MessageFragment

import dagger.Component

@Component(modules = [MessageModule::class])
interface MessageComponent {
    fun inject(messageFragment: MessageFragment)
}
