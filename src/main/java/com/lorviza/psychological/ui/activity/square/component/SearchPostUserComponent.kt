/*
 * Lets Dagger inject SearchPostAndUserActivity, filling its injected members from the bindings in
 * SearchPostUserModule, when inject is called on it.
 */
package com.lorviza.psychological.ui.activity.square.component

import com.lorviza.psychological.ui.activity.square.SearchPostAndUserActivity
import com.lorviza.psychological.ui.activity.square.module.SearchPostUserModule
import dagger.Component

@Component(modules = [SearchPostUserModule::class])
interface SearchPostUserComponent {
    fun inject(searchPostAndUserActivity: SearchPostAndUserActivity)
}
