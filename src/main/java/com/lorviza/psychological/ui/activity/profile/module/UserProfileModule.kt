/*
 * Supplies the profile screen's bindings: the view given at construction, returned as is, and a
 * new UserProfileBiz on every provideBiz call.
 */
package com.lorviza.psychological.ui.activity.profile.module

import com.lorviza.psychological.ui.activity.profile.biz.UserProfileBiz
import com.lorviza.psychological.ui.activity.profile.contract.UserProfileContract

import dagger.Module
import dagger.Provides

@Module
class UserProfileModule(private val view: UserProfileContract.View) {

    @Provides
    fun provideView(): UserProfileContract.View {
        return this.view
    }

    @Provides
    fun provideBiz(): UserProfileBiz {
        return UserProfileBiz()
    }

}
