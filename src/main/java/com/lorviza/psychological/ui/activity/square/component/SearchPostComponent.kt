/*
 * Lets Dagger inject SearchPostFragment, filling its injected members from bindings that
 * SearchPostModule provides, through one inject call.
 */
package com.lorviza.psychological.ui.activity.square.component

import com.lorviza.psychological.ui.activity.square.fragment.SearchPostFragment
import com.lorviza.psychological.ui.activity.square.module.SearchPostModule
import dagger.Component

@Component(modules = [SearchPostModule::class])
interface SearchPostComponent {
    fun inject(searchPostFragment: SearchPostFragment)
}
