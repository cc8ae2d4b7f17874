/*
 * Loads the profile and the account balance for MineFragment over Rx and hands each result back
 * through the fragment's success callbacks.
 */
package com.lorviza.psychological.ui.activity.main.x

import com.chen.mvvpmodule.bean.UserInfo
import com.lorviza.psychological.bean.UserAssectBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class MinePresenter : BasePresenter<MineFragment>() {

    // 查询用户信息
    fun getUserInfo(isShowLoading: Boolean = true) {
        mPsycTestService
            .getUserInfo()
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserverX<UserInfo>(this, isShowLoading) {
                override fun onSuccess(data: UserInfo) {
                    view?.onUserInfoSuccess(data)
                }
            })
    }

    // 查询余额
    fun getUserBalance(isShowLoading: Boolean = true) {
        mPsycTestService
            .getBillSummaryByToken()
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<UserAssectBean>(this, isShowLoading) {
                override fun onSuccess(data: UserAssectBean) {
                    view?.onUserBalanceSuccess(data)
                }
            })
    }
}
