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
class MineLifeModule  (private val view: MineHomeContract.View){
    /**
     * Hands back the same view object on every request.
     */
    @Provides
    fun provideView(): MineHomeContract.View {
        return view
    }
    @Provides
    fun provideBiz(): MineHomeBiz {
        return MineHomeBiz()
    }
}
