/*
 * Dagger component for MessageTypeModule; its inject fills the @Inject fields of a
 * MessageTypeFragment.
 */
package com.lorviza.psychological.ui.activity.message.component

import com.lorviza.psychological.ui.activity.message.fragment.MessageTypeFragment
import com.lorviza.psychological.ui.activity.message.module.MessageTypeModule

import dagger.Component

@Component(modules = arrayOf(MessageTypeModule::class))
interface MessageTypeComponent {

    fun inject(messageTypeFragment: MessageTypeFragment)
}
