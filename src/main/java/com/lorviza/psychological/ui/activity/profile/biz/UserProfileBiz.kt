/*
 * Wraps the three profile network calls: read the form, read the saved profile, and save it. Each
 * call goes through the same RxJava chain, requested on the io scheduler and observed on the
 * Android main thread, so the caller's callback always runs on the UI thread. The subscription is
 * handed to addSubscribe, and each failure goes first to the BaseSubscribe handling, then to the
 * caller.
 */
package com.lorviza.psychological.ui.activity.profile.biz

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.ui.activity.profile.model.UserProfileForm
import com.lorviza.psychological.ui.activity.profile.model.UserProfileInfo
import com.lorviza.psychological.ui.activity.profile.model.UserProfileUploadBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserProfileBiz : BaseBiz() {

    /**
     * 获取咨询档案表单
     */
    fun getUserProfileForm(callback: Callback<UserProfileForm>) {
        // Nothing runs until subscribeWith; the subscriber it returns is what addSubscribe
        // receives.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getUserProfileForm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<UserProfileForm>>() {
                    override fun onSuccess(obj: Any?) {
                        // The non-null cast means a null payload throws here instead of reaching
                        // the callback.
                        callback.onSuccess(obj as UserProfileForm)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                }))
    }

    /**
     * 获取已保存的咨询档案，没有保存过时为null
     */
    fun getUserProfileInfo(callback: Callback<UserProfileInfo?>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().getUserProfileInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<UserProfileInfo>>() {
                    override fun onSuccess(obj: Any?) {
                        // The nullable cast passes a null payload on to the callback rather than
                        // throwing.
                        callback.onSuccess(obj as UserProfileInfo?)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                }))
    }

    /**
     * 保存咨询档案
     */
    fun updateUserProfile(bean: UserProfileUploadBean, callback: Callback<Any?>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().updateUserProfile(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(obj: Any?) {
                        // The save result is forwarded uncast; the presenter ignores its value and
                        // reacts only to success.
                        callback.onSuccess(obj)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                }))
    }
}
