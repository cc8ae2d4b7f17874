/*
 * Component contract that DaggerMineFavoritesComponent implements: one inject method for
 * MineFavoritesActivity, backed by MineFavoritesModule.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.MineFavoritesActivity
import com.lorviza.psychological.ui.activity.mine.module.MineFavoritesModule
import dagger.Component

@Component(modules = arrayOf(MineFavoritesModule::class))
interface MineFavoritesComponent {
    fun inject(activity: MineFavoritesActivity)
}
