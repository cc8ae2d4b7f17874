/*
 * Dagger module for the create-hobby screen: it hands out the view given to its constructor and a
 * new HobbyBiz from each provideBiz call.
 */
package com.lorviza.psychological.ui.activity.hobby.module

import com.lorviza.psychological.ui.activity.hobby.biz.HobbyBiz
import com.lorviza.psychological.ui.activity.hobby.contract.HobbyContract

import dagger.Module
import dagger.Provides

@Module
class CreateHobbyModule(private val view: HobbyContract.View) {

    @Provides
    fun provideView(): HobbyContract.View {
        return view
    }

    @Provides
    fun provideBiz(): HobbyBiz {
        return HobbyBiz()
    }
}
