/*
 * Declares the MVP pair shared by the main screens: a View that adds nothing to BaseView, and a
 * Presenter whose request methods return nothing and take no callbacks. MainPresenter delivers
 * every result by posting EventBus events instead.
 */
package com.lorviza.psychological.ui.activity.main.contract

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView

interface MainContract {

    interface View : BaseView {


    }

    interface Presenter : BasePresenter {

        fun getVersionInfo()

        fun getMessageType()

        fun getMessageList(type: String, currPage: Int, limit: Int)

        fun getUserInfo(userId: String?)

        fun getUserInfoByToken()

        fun getRongToken()

        fun isUnreadMsg()

        fun getEapAuthentication()

        fun getEapBg()

        fun getUserVlogList(currPage: Int, limit: Int, date: String?)
    }
}
