/*
 * Dagger module that hands the SquareContract.View given to its constructor to the graph and
 * supplies SquareBiz.
 */
package com.lorviza.psychological.ui.activity.square.module

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.contract.SquareContract

import dagger.Module
import dagger.Provides

@Module
class CommonDetailModule (private val view: SquareContract.View) {


    @Provides
    fun provideView(): SquareContract.View {
        return view
    }

    /**
     * Unscoped, so Dagger builds a new SquareBiz for each injection.
     */
    @Provides
    fun provideBiz(): SquareBiz {
        return SquareBiz()
    }


}
