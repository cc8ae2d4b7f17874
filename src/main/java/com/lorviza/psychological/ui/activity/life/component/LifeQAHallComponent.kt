/*
 * Dagger component over LifeQAHallModule; calling inject populates LifeQAHallActivity's @Inject
 * members from that module's provided objects.
 */
package com.lorviza.psychological.ui.activity.life.component

import com.lorviza.psychological.ui.activity.life.LifeQAHallActivity
import com.lorviza.psychological.ui.activity.life.module.LifeQAHallModule
import dagger.Component

@Component(modules = [LifeQAHallModule::class])
interface LifeQAHallComponent {
  fun inject(activity: LifeQAHallActivity)
}
