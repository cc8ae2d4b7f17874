/*
 * Dagger module that exposes its constructor's SquareContract.View and provides SquareBiz for
 * injection.
 */
package com.lorviza.psychological.ui.activity.square.module

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.contract.SquareContract

import dagger.Module
import dagger.Provides

@Module
class SearchUserModule(private val view: SquareContract.View) {


    @Provides
    fun provideView(): SquareContract.View {
        return view
    }

    /**
     * Not scoped, so Dagger creates one SquareBiz per injection.
     */
    @Provides
    fun provideBiz():SquareBiz{
        return SquareBiz()
    }


}
