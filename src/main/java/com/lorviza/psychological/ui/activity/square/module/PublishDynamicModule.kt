/*
 * Dagger module that exposes the SquareContract.View passed in at construction, along with a
 * SquareBiz, to its component.
 */
package com.lorviza.psychological.ui.activity.square.module

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.contract.SquareContract

import dagger.Module
import dagger.Provides

@Module
class PublishDynamicModule(private val view: SquareContract.View) {

    @Provides
    fun provideView(): SquareContract.View {
        return view
    }

    /**
     * Without a scope, every request gets its own SquareBiz.
     */
    @Provides
    fun provideBiz():SquareBiz{
        return SquareBiz()
    }


}
