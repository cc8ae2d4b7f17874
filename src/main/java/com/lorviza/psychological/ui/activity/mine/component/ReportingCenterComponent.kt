/*
 * Dagger component built from ReportingCenterModule; its single inject method fills the injectable
 * members of a ReportingCenterActivity instance.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.ReportingCenterActivity
import com.lorviza.psychological.ui.activity.mine.module.ReportingCenterModule
import dagger.Component

@Component(modules = arrayOf(ReportingCenterModule::class))
interface ReportingCenterComponent {
    fun inject(activity: ReportingCenterActivity)
}
