/*
 * Dagger component for InteractionMessageModule; its inject fills the @Inject fields of an
 * InteractionMessageActivity.
 */
package com.lorviza.psychological.ui.activity.message.component

import com.lorviza.psychological.ui.activity.message.InteractionMessageActivity
import com.lorviza.psychological.ui.activity.message.module.InteractionMessageModule

import dagger.Component

@Component(modules = arrayOf(InteractionMessageModule::class))
interface InteractionMessageComponent {

    fun inject(interactionMessageActivity: InteractionMessageActivity)
}
