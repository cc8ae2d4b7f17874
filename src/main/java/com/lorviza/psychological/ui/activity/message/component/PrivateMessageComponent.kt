/*
 * Dagger component for PrivateMessageModule; its inject fills the @Inject fields of a
 * PrivateMessageActivity.
 */
package com.lorviza.psychological.ui.activity.message.component

import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity
import com.lorviza.psychological.ui.activity.message.module.PrivateMessageModule

import dagger.Component

@Component(modules = arrayOf(PrivateMessageModule::class))
interface PrivateMessageComponent {

    fun inject(privateMessageActivity: PrivateMessageActivity)
}
