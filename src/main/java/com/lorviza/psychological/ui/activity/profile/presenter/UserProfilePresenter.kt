/*
 * Drives the profile screen: it shows loading, asks UserProfileBiz for data and reports results to
 * the view. Loading the profile chains two requests, form then saved info, and the view is
 * initialized only if the form arrives. biz must be set through setBiz before either action runs.
 */
package com.lorviza.psychological.ui.activity.profile.presenter

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.ui.activity.profile.biz.UserProfileBiz
import com.lorviza.psychological.ui.activity.profile.contract.UserProfileContract
import com.lorviza.psychological.ui.activity.profile.model.InitUserProfileData
import com.lorviza.psychological.ui.activity.profile.model.UserProfileForm
import com.lorviza.psychological.ui.activity.profile.model.UserProfileInfo
import com.lorviza.psychological.ui.activity.profile.model.UserProfileUploadBean

import javax.inject.Inject

class UserProfilePresenter @Inject constructor(view: UserProfileContract.View) : UserProfileContract.Presenter {

    private val view: UserProfileContract.View = view
    /**
     * Unset until setBiz; calling an action earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var biz: UserProfileBiz

    override fun getUserProfile() {
        view.loading(true)
        biz.getUserProfileForm(object : BaseBiz.Callback<UserProfileForm> {
            override fun onSuccess(form: UserProfileForm) {
                // The saved profile is read only once the form is there, so both reach the view together.
                biz.getUserProfileInfo(object : BaseBiz.Callback<UserProfileInfo?> {
                    override fun onSuccess(info: UserProfileInfo?) {
                        view.initUserProfile(InitUserProfileData(form, info))
                        view.loading(false)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        // A failed read of the saved profile still shows the form, treated as if
                        // nothing was saved.
                        view.initUserProfile(InitUserProfileData(form, null))
                        view.loading(false)
                    }
                })
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                // Without a form nothing is shown; only the loading state is cleared.
                view.loading(false)
            }
        })
    }

    override fun updateUserProfile(bean: UserProfileUploadBean) {
        view.loading(true)
        biz.updateUserProfile(bean, object : BaseBiz.Callback<Any?> {
            override fun onSuccess(result: Any?) {
                // Loading is hidden before the view is told the save succeeded; on failure it is
                // only hidden.
                view.loading(false)
                view.updateUserProfileResult()
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view.loading(false)
            }
        })
    }

    override fun setBiz(biz: BaseBiz?) {
        // A null or non-UserProfileBiz argument makes this cast throw.
        this.biz = biz as UserProfileBiz
    }
}
