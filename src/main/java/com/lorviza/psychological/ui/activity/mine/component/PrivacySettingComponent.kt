/*
 * Dagger component built from PrivacySettingModule; inject supplies the injectable members of a
 * PrivacySettingActivity from that module's bindings.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.PrivacySettingActivity
import com.lorviza.psychological.ui.activity.mine.module.PrivacySettingModule
import dagger.Component

@Component(modules = arrayOf(PrivacySettingModule::class))
interface PrivacySettingComponent {
    fun inject(activity: PrivacySettingActivity)
}
