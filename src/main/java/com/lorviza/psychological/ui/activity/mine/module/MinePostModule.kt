/*
 * Binds the view passed to the constructor as MineHomeContract.View for Dagger, and builds a new
 * MineHomeBiz on every provideBiz call, since the method has no scope.
 */
package com.lorviza.psychological.ui.activity.mine.module

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract

import dagger.Module
import dagger.Provides

@Module
class MinePostModule(private val mView: MineHomeContract.View) {

    @Provides
    fun provideView(): MineHomeContract.View {
        return mView;
    }

    @Provides
    fun provideBiz(): MineHomeBiz {
        return MineHomeBiz();
    }

}
