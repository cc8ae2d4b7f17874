/*
 * Dagger module that serves the SquareContract.View it was built with and provides SquareBiz.
 */
package com.lorviza.psychological.ui.activity.square.module

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.contract.SquareContract

import dagger.Module
import dagger.Provides

@Module
class SearchPostModule(private val view: SquareContract.View) {


    @Provides
    fun provideView(): SquareContract.View {
        return view
    }

    /**
     * Because nothing scopes it, a new SquareBiz is built on every call.
     */
    @Provides
    fun provideBiz():SquareBiz{
        return SquareBiz()
    }


}
