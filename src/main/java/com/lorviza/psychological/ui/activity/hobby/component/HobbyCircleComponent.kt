/*
 * Dagger component that builds its graph from HobbyCircleModule and injects that graph's bindings
 * into a HobbyCircleFragment.
 */
package com.lorviza.psychological.ui.activity.hobby.component

import com.lorviza.psychological.ui.activity.hobby.fragment.HobbyCircleFragment
import com.lorviza.psychological.ui.activity.hobby.module.HobbyCircleModule
import dagger.Component

@Component(modules = [HobbyCircleModule::class])
interface HobbyCircleComponent {

    fun inject(fragment: HobbyCircleFragment)
}
