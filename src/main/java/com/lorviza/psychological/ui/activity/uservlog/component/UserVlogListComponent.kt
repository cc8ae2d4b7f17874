/*
 * Dagger component whose graph comes only from UserVlogListModule; calling inject fills the
 * injectable members of a UserVlogListActivity.
 */
package com.lorviza.psychological.ui.activity.uservlog.component

import com.lorviza.psychological.ui.activity.uservlog.UserVlogListActivity
import com.lorviza.psychological.ui.activity.uservlog.module.UserVlogListModule
import dagger.Component

@Component(modules = arrayOf(UserVlogListModule::class))
interface UserVlogListComponent {
    fun inject(activity: UserVlogListActivity)
}
