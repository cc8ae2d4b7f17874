/*
 * Dagger component built from ReportModule; inject supplies the injectable members of a
 * ReportActivity.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.ReportActivity
import com.lorviza.psychological.ui.activity.mine.module.ReportModule
import dagger.Component

@Component(modules = arrayOf(ReportModule::class))
interface ReportComponent {
    fun inject(activity: ReportActivity)
}
