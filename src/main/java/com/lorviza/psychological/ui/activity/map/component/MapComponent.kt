/*
 * Dagger component that builds MapModule's bindings and injects them into the @Inject members of a
 * MapActivity.
 */
package com.lorviza.psychological.ui.activity.map.component

import com.lorviza.psychological.ui.activity.map.MapActivity
import com.lorviza.psychological.ui.activity.map.module.MapModule
import dagger.Component

@Component(modules = [MapModule::class])
interface MapComponent {

    fun inject(activity: MapActivity)
}
