/*
 * Dagger module that gives the component the SquareContract.View passed at construction and builds
 * SquareBiz instances.
 */
package com.lorviza.psychological.ui.activity.square.module

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.contract.SquareContract

import dagger.Module
import dagger.Provides

@Module
class SquareDynamicModule(private val view: SquareContract.View) {

    @Provides
    fun provideView(): SquareContract.View {
        return view
    }

    /**
     * With no scope, a new SquareBiz is made for each request.
     */
    @Provides
    fun provideBiz():SquareBiz{
        return SquareBiz()
    }


}
