/*
 * Runs the network requests behind MainActivity. getVersionInfo reports straight to the attached
 * view. The other three requests run on the IO scheduler, deliver on the main thread, and post
 * EventBus events for subscribers. getRongToken and getUserInfoByToken post an event on failure as
 * well, carrying null, so subscribers hear about both outcomes.
 */
package com.lorviza.psychological.ui.activity.main.x

import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.bean.UserAgent
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.bean.RongInfoBean
import com.lorviza.psychological.bean.VersionBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.ResponseX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.ui.activity.main.event.LoginRongByTokenEvent
import com.lorviza.psychological.ui.activity.main.event.UserAgentEvent
import com.lorviza.psychological.ui.activity.mine.event.MineInfoSuccessEvent

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class MainPresenter :BasePresenter<MainActivity>() {

    fun getVersionInfo(){
        mPsycTestService.getVersionInfo()
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserverX<VersionBean>() {
                // view may be null once the activity is detached, in which case the result is
                // dropped; failures are ignored.
                override fun onSuccess(data: VersionBean) {
                    view?.onVersionDataSuccess(data)
                }
                override fun onFailed(t: ResponseX<VersionBean>) {
                }
            })

    }
    fun initUserAgent() {
        RetrofitLoginHelp.getSecretApi().userAgent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<UserAgent>>() {
                override fun onSuccess(obj: Any) {
                    Log.i("userAgent",obj.toString())
                    // onSuccess receives the payload typed as Any, and the cast assumes it is the
                    // UserAgent itself; any other type throws ClassCastException.
                    EventBus.getDefault().post(UserAgentEvent(obj as UserAgent))
                }
                override fun onFailure(httpThrowable: HttpThrowable) {
                }
            })
    }
    fun getRongToken(){
        RetrofitLoginHelp.getSecretApi().getRongToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<RongInfoBean>>() {
                override fun onSuccess(obj: Any) {
                    EventBus.getDefault().post(LoginRongByTokenEvent(obj as RongInfoBean))
                }
                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    // Posting null lets subscribers of LoginRongByTokenEvent treat a failed token
                    // request the same way as a missing token.
                    EventBus.getDefault().post(LoginRongByTokenEvent(null))
                }
            })
    }

    fun getUserInfoByToken() {
        RetrofitLoginHelp.getSecretApi().getUserByToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<UserInfo?>>() {
                // Every outcome posts a MineInfoSuccessEvent tagged "mainHome", with the UserInfo
                // or with null. MainActivity.loadUserInfo filters on that tag and skips the null
                // model, so a failed or empty response leaves the cached account unchanged.
                override fun onSuccess(obj: Any?) {
                    if(obj != null){
                        EventBus.getDefault().post(MineInfoSuccessEvent("mainHome",null,obj as UserInfo))
                    }else{
                        EventBus.getDefault().post(MineInfoSuccessEvent("mainHome",null,null))
                    }
                }
                override fun onFailure(httpThrowable: HttpThrowable?) {
                    super.onFailure(httpThrowable)
                    EventBus.getDefault().post(MineInfoSuccessEvent("mainHome",null,null))
                }
            })
    }
}
