/*
 * Dagger component using StoryModule; inject assigns StoryFragment's @Inject members from that
 * module's provided bindings.
 */
package com.lorviza.psychological.ui.activity.life.component

import com.lorviza.psychological.ui.activity.life.fragment.StoryFragment
import com.lorviza.psychological.ui.activity.life.module.StoryModule
import dagger.Component

@Component(modules = [StoryModule::class])
interface StoryComponent {
    fun inject(fragment: StoryFragment)
}
