/*
 * Dagger component over StoryCollectionFragModule; inject populates StoryCollectionFragment's
 * @Inject members, so the fragment should call it before using those fields.
 */
package com.lorviza.psychological.ui.activity.life.component

import com.lorviza.psychological.ui.activity.life.fragment.StoryCollectionFragment
import com.lorviza.psychological.ui.activity.life.module.StoryCollectionFragModule
import dagger.Component

@Component(modules = [StoryCollectionFragModule::class])
interface StoryCollectionFragComponent {
    fun inject(fragment: StoryCollectionFragment)
}
