/*
 * Dagger component using StoryCollectionModule, whose inject method assigns
 * StoryCollectionActivity's @Inject fields from the objects that module provides.
 */
package com.lorviza.psychological.ui.activity.life.component

import com.lorviza.psychological.ui.activity.life.StoryCollectionActivity
import com.lorviza.psychological.ui.activity.life.module.StoryCollectionModule
import dagger.Component

@Component(modules = [StoryCollectionModule::class])
interface StoryCollectionComponent {
    fun inject(activity: StoryCollectionActivity)
}
