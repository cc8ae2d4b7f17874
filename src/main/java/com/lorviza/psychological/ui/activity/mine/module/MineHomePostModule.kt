/*
 * Dagger module exposing the constructor's MineHomeContract.View and a MineHomeBiz to the
 * component that installs it.
 */
package com.lorviza.psychological.ui.activity.mine.module

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract

import dagger.Module
import dagger.Provides

@Module
class MineHomePostModule (private val view: MineHomeContract.View){
    @Provides
    fun provideView(): MineHomeContract.View {
        return view
    }
    /**
     * Because the binding is unscoped, each injection builds a separate biz.
     */
    @Provides
    fun provideBiz(): MineHomeBiz {
        return MineHomeBiz()
    }
}
