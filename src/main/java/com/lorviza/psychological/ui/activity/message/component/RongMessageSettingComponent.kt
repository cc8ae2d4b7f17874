/*
 * Dagger component for RongMessageSettingModule; its inject fills the @Inject fields of a
 * RongMessageSettingActivity.
 */
package com.lorviza.psychological.ui.activity.message.component

import com.lorviza.psychological.ui.activity.message.RongMessageSettingActivity
import com.lorviza.psychological.ui.activity.message.module.RongMessageSettingModule

import dagger.Component

@Component(modules = arrayOf(RongMessageSettingModule::class))
interface RongMessageSettingComponent {

    fun inject(rongMessageSettingActivity: RongMessageSettingActivity)
}
