/*
 * Dagger module that gives the graph the MineHomeContract.View it was built with, and creates a
 * fresh MineHomeBiz each time provideBiz is called.
 */
package com.lorviza.psychological.ui.activity.mine.module

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract

import dagger.Module
import dagger.Provides

@Module
class MinePostDynamicModule(private val mView: MineHomeContract.View) {

    @Provides
    fun provideView(): MineHomeContract.View {
        return mView;
    }

    @Provides
    fun provideBiz(): MineHomeBiz {
        return MineHomeBiz();
    }

}
