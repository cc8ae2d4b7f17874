/*
 * Lets Dagger inject SearchUserFragment, filling its injected members from bindings that
 * SearchUserModule provides, through one inject call.
 */
package com.lorviza.psychological.ui.activity.square.component

import com.lorviza.psychological.ui.activity.square.fragment.SearchUserFragment
import com.lorviza.psychological.ui.activity.square.module.SearchUserModule
import dagger.Component

@Component(modules = [SearchUserModule::class])
interface SearchUserComponent {
    fun inject(searchUserFragment: SearchUserFragment)
}
