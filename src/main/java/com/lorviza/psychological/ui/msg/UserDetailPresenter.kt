/*
 * Fetches a user's profile over the network and hands the result to the attached detail screen.
 */
package com.lorviza.psychological.ui.msg

import com.chen.mvvpmodule.bean.UserInfo
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.coom.Constant

class UserDetailPresenter : BasePresenter<UserDetailActivity>() {

    /**
     * A null id is sent as an empty string; on success, the data reaches the view only if one is
     * still attached.
     */
    fun getUserInfo(userId: String?) {
        mPsycTestService.getUserById(
            Constant.getCommonBaseUrl() + "identitymanage-api/api/v1/User/GetUserById",
            userId ?: ""
        )
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserverX<UserInfo>() {
                override fun onSuccess(data: UserInfo) {
                    view?.onUserInfoSuccess(data)
                }
            })
    }

}
