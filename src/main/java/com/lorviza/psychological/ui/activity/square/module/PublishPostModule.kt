/*
 * Dagger module that binds the constructor's SquareContract.View into the graph and creates
 * SquareBiz instances.
 */
package com.lorviza.psychological.ui.activity.square.module

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.contract.SquareContract

import dagger.Module
import dagger.Provides

@Module
class PublishPostModule(private val view: SquareContract.View) {

    @Provides
    fun provideView(): SquareContract.View {
        return view
    }

    /**
     * This method is unscoped, so each injection site receives a separate SquareBiz.
     */
    @Provides
    fun provideBiz():SquareBiz{
        return SquareBiz()
    }


}
