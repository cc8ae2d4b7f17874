/*
 * Dagger module that provides the SquareContract.View handed to its constructor and a SquareBiz.
 */
package com.lorviza.psychological.ui.activity.square.module

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.contract.SquareContract

import dagger.Module
import dagger.Provides

@Module
class SquareModule(private val view: SquareContract.View) {

    @Provides
    fun provideView(): SquareContract.View {
        return view
    }

    /**
     * Unscoped, so each injection point receives its own new SquareBiz.
     */
    @Provides
    fun provideBiz():SquareBiz{
        return SquareBiz()
    }


}
