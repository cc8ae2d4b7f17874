/*
 * Hands Dagger the view given at construction and a LifeQAHallBiz; because the module takes a
 * constructor argument, it must be passed to the component builder.
 */
package com.lorviza.psychological.ui.activity.life.module

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract

import dagger.Module
import dagger.Provides

@Module
class AskQuestionsModule(private val view: LifeQAHallContract.View) {
    @Provides
    fun provideView(): LifeQAHallContract.View {
        return view
    }

    /**
     * No scope annotation, so every injection request gets a new LifeQAHallBiz.
     */
    @Provides
    fun provideBiz(): LifeQAHallBiz {
        return LifeQAHallBiz()
    }

}
