/*
 * Dagger module that returns the SquareContract.View supplied to its constructor and provides
 * SquareBiz to dependents.
 */
package com.lorviza.psychological.ui.activity.square.module

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.contract.SquareContract

import dagger.Module
import dagger.Provides

@Module
class SearchPostUserModule(private val view: SquareContract.View) {


    @Provides
    fun provideView(): SquareContract.View {
        return view
    }

    /**
     * Each injection gets a fresh SquareBiz, since no scope is declared.
     */
    @Provides
    fun provideBiz():SquareBiz{
        return SquareBiz()
    }


}
