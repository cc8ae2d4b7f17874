/*
 * Pairs the profile screen's view callbacks with the presenter actions that drive them.
 */
package com.lorviza.psychological.ui.activity.profile.contract

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView
import com.lorviza.psychological.ui.activity.profile.model.InitUserProfileData
import com.lorviza.psychological.ui.activity.profile.model.UserProfileUploadBean

interface UserProfileContract {
    interface View : BaseView {
        /**
         * Receives the form together with the saved profile, which is null when none could be
         * read.
         */
        fun initUserProfile(initUserProfileData: InitUserProfileData)

        fun updateUserProfileResult()
    }

    interface Presenter : BasePresenter {
        /**
         * 先取档案表单，再取已保存的档案
         */
        fun getUserProfile()

        fun updateUserProfile(bean: UserProfileUploadBean)
    }
}
