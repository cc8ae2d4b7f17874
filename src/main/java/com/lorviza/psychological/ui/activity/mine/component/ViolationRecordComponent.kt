/*
 * Dagger component built from ViolationRecordModule; its single inject method fills the injectable
 * members of a ViolationRecordFragment instance.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.ViolationRecordFragment
import com.lorviza.psychological.ui.activity.mine.module.ViolationRecordModule
import dagger.Component

@Component(modules = arrayOf(ViolationRecordModule::class))
interface ViolationRecordComponent {
    fun inject(fragment: ViolationRecordFragment)
}
