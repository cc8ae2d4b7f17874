/*
 * Dagger component whose generated builder uses AskQuestionsModule; inject fills
 * AskQuestionsActivity's @Inject members from that module's bindings.
 */
package com.lorviza.psychological.ui.activity.life.component

import com.lorviza.psychological.ui.activity.life.AskQuestionsActivity
import com.lorviza.psychological.ui.activity.life.module.AskQuestionsModule
import dagger.Component

@Component(modules = [AskQuestionsModule::class])
interface AskQuestionsComponent {
    fun inject(activity: AskQuestionsActivity)
}
