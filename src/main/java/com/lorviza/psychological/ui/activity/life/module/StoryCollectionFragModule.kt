/*
 * Offers Dagger the LifeQAHallContract.View given at construction and a LifeQAHallBiz; because of
 * that constructor argument, the module must be passed to its component.
 */
package com.lorviza.psychological.ui.activity.life.module

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract

import dagger.Module
import dagger.Provides

@Module
class StoryCollectionFragModule(private val view: LifeQAHallContract.View) {
    @Provides
    fun provideView(): LifeQAHallContract.View {
        return view
    }

    /**
     * Unscoped, so each injection request calls this and receives a new LifeQAHallBiz.
     */
    @Provides
    fun provideBiz(): LifeQAHallBiz {
        return LifeQAHallBiz()
    }

}
