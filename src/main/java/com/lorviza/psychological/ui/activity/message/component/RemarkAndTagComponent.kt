/*
 * Dagger component for RemarkAndTagModule; its inject fills the @Inject fields of a
 * RemarkNameAndTagActivity.
 */
package com.lorviza.psychological.ui.activity.message.component

import com.lorviza.psychological.ui.activity.message.RemarkNameAndTagActivity
import com.lorviza.psychological.ui.activity.message.module.RemarkAndTagModule

import dagger.Component

@Component(modules = arrayOf(RemarkAndTagModule::class))
interface RemarkAndTagComponent {

    fun inject(remarkNameAndTagActivity: RemarkNameAndTagActivity)
}
