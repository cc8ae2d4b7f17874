/*
 * Dagger component for GroupMemberModule; its inject fills the @Inject fields of a
 * GroupMemberActivity.
 */
package com.lorviza.psychological.ui.activity.message.component

import com.lorviza.psychological.ui.activity.message.GroupMemberActivity
import com.lorviza.psychological.ui.activity.message.module.GroupMemberModule

import dagger.Component

@Component(modules = arrayOf(GroupMemberModule::class))
interface GroupMemberComponent {

    fun inject(groupMemberActivity: GroupMemberActivity)
}
