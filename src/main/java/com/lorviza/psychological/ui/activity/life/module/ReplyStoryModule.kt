/*
 * Puts the constructor's view and a LifeQAHallBiz into the Dagger graph; Dagger cannot instantiate
 * a module that has constructor arguments, so the builder must receive it.
 */
package com.lorviza.psychological.ui.activity.life.module

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract

import dagger.Module
import dagger.Provides

@Module
class ReplyStoryModule(private val view: LifeQAHallContract.View) {
    @Provides
    fun provideView(): LifeQAHallContract.View {
        return view
    }

    /**
     * No scope annotation, so each injection request gets its own LifeQAHallBiz.
     */
    @Provides
    fun provideBiz(): LifeQAHallBiz {
        return LifeQAHallBiz()
    }

}
