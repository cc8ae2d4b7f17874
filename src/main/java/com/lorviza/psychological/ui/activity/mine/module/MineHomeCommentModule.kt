/*
 * Dagger module binding the MineHomeContract.View passed to its constructor and a MineHomeBiz for
 * whatever component installs it.
 */
package com.lorviza.psychological.ui.activity.mine.module

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract

import dagger.Module
import dagger.Provides

@Module
class MineHomeCommentModule (private val view: MineHomeContract.View){
    @Provides
    fun provideView(): MineHomeContract.View {
        return view
    }
    /**
     * This provider has no scope annotation, so each injection gets its own instance.
     */
    @Provides
    fun provideBiz(): MineHomeBiz {
        return MineHomeBiz()
    }
}
