/*
 * Dagger component backed by LifeQAHallFragModule whose inject method supplies
 * LifeQAHallFragment's @Inject fields from that module's provided bindings.
 */
package com.lorviza.psychological.ui.activity.life.component

import com.lorviza.psychological.ui.activity.life.fragment.LifeQAHallFragment
import com.lorviza.psychological.ui.activity.life.module.LifeQAHallFragModule
import dagger.Component

@Component(modules = [LifeQAHallFragModule::class])
interface LifeQAHallFragComponent {
    fun inject(fragment: LifeQAHallFragment)
}
