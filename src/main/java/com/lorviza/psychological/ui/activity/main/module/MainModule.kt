package com.lorviza.psychological.ui.activity.main.module

import com.lorviza.psychological.ui.activity.main.biz.MainBiz
import com.lorviza.psychological.ui.activity.main.contract.MainContract

import dagger.Module
import dagger.Provides

@Module
class MainModule(private val view: MainContract.View) {

    @Provides
    fun provideView(): MainContract.View {
        return view
    }

    @Provides
    fun provideBiz(): MainBiz {
        return MainBiz()
    }
}
