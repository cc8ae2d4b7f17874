/*
 * Gives Dagger the LifeQAHallContract.View supplied at construction and a LifeQAHallBiz; Dagger
 * cannot create this module itself, so the component builder must receive it.
 */
package com.lorviza.psychological.ui.activity.life.module

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract

import dagger.Module
import dagger.Provides

@Module
class LifeQAHallFragModule(private val view: LifeQAHallContract.View) {
    @Provides
    fun provideView(): LifeQAHallContract.View {
        return view
    }

    /**
     * Unscoped, so each injection request calls this and gets its own LifeQAHallBiz.
     */
    @Provides
    fun provideBiz(): LifeQAHallBiz {
        return LifeQAHallBiz()
    }

}
