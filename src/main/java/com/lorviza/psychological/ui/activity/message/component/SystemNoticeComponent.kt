/*
 * Dagger component for SystemNoticeModule; SystemNoticeActivity builds it in setup and calls
 * inject to fill its biz and presenter.
 */
package com.lorviza.psychological.ui.activity.message.component

import com.lorviza.psychological.ui.activity.message.SystemNoticeActivity
import com.lorviza.psychological.ui.activity.message.module.SystemNoticeModule

import dagger.Component

@Component(modules = arrayOf(SystemNoticeModule::class))
interface SystemNoticeComponent {

    fun inject(systemNoticeActivity: SystemNoticeActivity)
}
