/*
 * Dagger module that hands out the view given at construction and builds a new UserVlogBiz on
 * every request for one, as neither provider carries a scope.
 */
package com.lorviza.psychological.ui.activity.uservlog.module

import com.lorviza.psychological.ui.activity.uservlog.biz.UserVlogBiz
import com.lorviza.psychological.ui.activity.uservlog.contract.UserVlogContract

import dagger.Module
import dagger.Provides

@Module
class UserVlogAddModule(private val view: UserVlogContract.View) {

    @Provides
    fun provideView(): UserVlogContract.View = view

    @Provides
    fun provideBiz(): UserVlogBiz = UserVlogBiz()

}
