/*
 * Dagger component for GroupConversationModule; its inject fills the @Inject fields of a
 * GroupConversationActivity.
 */
package com.lorviza.psychological.ui.activity.message.component

import com.lorviza.psychological.ui.activity.message.GroupConversationActivity
import com.lorviza.psychological.ui.activity.message.module.GroupConversationModule

import dagger.Component

@Component(modules = arrayOf(GroupConversationModule::class))
interface GroupConversationComponent {

    fun inject(groupConversationActivity: GroupConversationActivity)
}
