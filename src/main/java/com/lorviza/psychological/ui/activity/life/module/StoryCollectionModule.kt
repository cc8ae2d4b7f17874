/*
 * Hands the view passed in at construction and a LifeQAHallBiz to Dagger; the constructor
 * parameter means the component builder must be given this module.
 */
package com.lorviza.psychological.ui.activity.life.module

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract

import dagger.Module
import dagger.Provides

@Module
class StoryCollectionModule(private val view: LifeQAHallContract.View) {
    @Provides
    fun provideView(): LifeQAHallContract.View {
        return view
    }

    /**
     * No scope annotation, so every request for LifeQAHallBiz builds a new one.
     */
    @Provides
    fun provideBiz(): LifeQAHallBiz {
        return LifeQAHallBiz()
    }

}
