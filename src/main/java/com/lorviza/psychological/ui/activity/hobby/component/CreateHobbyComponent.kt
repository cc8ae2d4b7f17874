/*
 * Dagger component that builds its graph from CreateHobbyModule and injects that graph's bindings
 * into a CreateHobbyGroupActivity.
 */
package com.lorviza.psychological.ui.activity.hobby.component

import com.lorviza.psychological.ui.activity.hobby.CreateHobbyGroupActivity
import com.lorviza.psychological.ui.activity.hobby.module.CreateHobbyModule
import dagger.Component

@Component(modules = [CreateHobbyModule::class])
interface CreateHobbyComponent {

    fun inject(activity: CreateHobbyGroupActivity)
}
