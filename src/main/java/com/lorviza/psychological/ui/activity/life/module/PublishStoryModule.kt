/*
 * Supplies Dagger with the view held from construction and a LifeQAHallBiz; since it has a
 * constructor parameter, the component builder must be given this module.
 */
package com.lorviza.psychological.ui.activity.life.module

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract

import dagger.Module
import dagger.Provides

@Module
class PublishStoryModule(private val view: LifeQAHallContract.View) {
    @Provides
    fun provideView(): LifeQAHallContract.View {
        return view
    }

    /**
     * Unscoped, so every request for LifeQAHallBiz creates a new object.
     */
    @Provides
    fun provideBiz(): LifeQAHallBiz {
        return LifeQAHallBiz()
    }

}
