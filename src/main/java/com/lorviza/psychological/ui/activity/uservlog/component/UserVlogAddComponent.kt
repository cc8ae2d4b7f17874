/*
 * Dagger component whose graph comes only from UserVlogAddModule; calling inject fills the
 * injectable members of a UserVlogAddActivity.
 */
package com.lorviza.psychological.ui.activity.uservlog.component

import com.lorviza.psychological.ui.activity.uservlog.UserVlogAddActivity
import com.lorviza.psychological.ui.activity.uservlog.module.UserVlogAddModule
import dagger.Component

@Component(modules = arrayOf(UserVlogAddModule::class))
interface UserVlogAddComponent {
    fun inject(activity: UserVlogAddActivity)
}
