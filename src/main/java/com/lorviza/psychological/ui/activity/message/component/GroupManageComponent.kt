/*
 * Dagger component for GroupManageModule; its inject fills the @Inject fields of a
 * GroupManageActivity.
 */
package com.lorviza.psychological.ui.activity.message.component

import com.lorviza.psychological.ui.activity.message.GroupManageActivity
import com.lorviza.psychological.ui.activity.message.module.GroupManageModule

import dagger.Component

@Component(modules = arrayOf(GroupManageModule::class))
interface GroupManageComponent {

    fun inject(groupManageActivity: GroupManageActivity)
}
