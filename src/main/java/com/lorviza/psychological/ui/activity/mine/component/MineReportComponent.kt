/*
 * Dagger component built from MineReportModule; inject supplies the injectable members of a
 * MineReportFragment from that module's bindings.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.MineReportFragment
import com.lorviza.psychological.ui.activity.mine.module.MineReportModule
import dagger.Component

@Component(modules = arrayOf(MineReportModule::class))
interface MineReportComponent {
    fun inject(fragment: MineReportFragment)
}
