/*
 * Dagger component for HobbyChildModule; HobbyChildFragment.setup builds it with a module wrapping
 * itself and injects its biz and presenter fields.
 */
package com.lorviza.psychological.ui.activity.hobby.component

import com.lorviza.psychological.ui.activity.hobby.fragment.HobbyChildFragment
import com.lorviza.psychological.ui.activity.hobby.module.HobbyChildModule
import dagger.Component

@Component(modules = [HobbyChildModule::class])
interface HobbyChildComponent {

    fun inject(fragment: HobbyChildFragment)
}
