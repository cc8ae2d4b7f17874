/*
 * Observer base for calls emitting UserVlogResponse<T>, following the same path as the other base
 * observers but over lower-case code, data and msg fields. onSubscribe shows loading through the
 * presenter's mContext when mShowLoading is set, and onNext hides it and then routes. Code 20000
 * or 200 with non-null data reaches onSuccess, while any other code, or null data, reaches
 * onFailed. onFailed posts LoginEvent for 401007, stays silent for 50008 and 401001, and toasts
 * msg otherwise; onError maps exception types to toast texts.
 */
package com.lorviza.psychological.common.api

import android.accounts.NetworkErrorException

import com.chen.mvvpmodule.bus.event.LoginEvent
import com.chen.mvvpmodule.util.ToastUtils
import com.google.gson.JsonSyntaxException
import com.lorviza.psychological.common.base.BasePresenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import org.greenrobot.eventbus.EventBus

abstract class BaseUserVlogObserver<T> : Observer<UserVlogResponse<T>> {
    val TAG = "BaseObserver"
    /**
     * Pairs onHttpStart in onSubscribe with onHttpComplete in onNext, so both run or neither does.
     */
    var mShowLoading = true

    constructor() {}
    constructor(presenter: BasePresenter<*>) {
        this.presenter = presenter
    }

    constructor(presenter: BasePresenter<*>, showLoading: Boolean) {
        mShowLoading = showLoading
        this.presenter = presenter
    }

    /**
     * With the no-argument constructor this remains null and the loading hooks are skipped.
     */
    var presenter: BasePresenter<*>? = null
    override fun onSubscribe(d: Disposable) {

        // showDialog
        if (mShowLoading) {
            onHttpStart()
        }
    }
    private fun onHttpStart(){
        if (presenter != null && presenter!!.mContext != null) {
            presenter!!.mContext!!.onHttpStart()
        }
    }
    open fun onHttpComplete(){
        if (presenter != null && presenter!!.mContext != null) {
            presenter!!.mContext!!.onHttpComplete()
        }
    }

    override fun onNext(t: UserVlogResponse<T>) {
        // hideDialog
        if (mShowLoading) {
            onHttpComplete()
        }
        // Example: code 403 goes to onFailed; code 200 with null data runs _onSuccess and then
        // onFailed.
        if (t.code != 20000 && t.code != 200) {
            // 后台返回错误
            onFailed(t)
        } else {
            _onSuccess(t)
            // 判断结果是否为空
            if (t.data != null) {
                onSuccess(t.data)
            } else {
                //返回结果为空
                onFailed(t)
            }
        }
    }

    open fun onFailed(t: UserVlogResponse<T>) {
        if(t.code == 401007){
            EventBus.getDefault().post(LoginEvent())
        }else if(t.code == 50008||t.code == 401001){
            // 不提示
        }else{
            // msg is passed to the toast with no emptiness check, unlike the Response-based
            // observer.
            ToastUtils.shortToast(t.msg)
        }
    }

    open  fun _onSuccess(t: UserVlogResponse<T>){
    }

    abstract fun onSuccess(data: T)
    override fun onError(e: Throwable) {
        e.printStackTrace()
        // Hides loading regardless of mShowLoading.
        onHttpComplete()
        if (e is NetworkErrorException) {
            ToastUtils.shortToast("网络连接失败")
        } else if (e is JsonSyntaxException) {
            ToastUtils.shortToast("解析失败")
        } else if (e is SocketTimeoutException) {
            ToastUtils.shortToast("网络连接超时")
        } else if (e is TimeoutException) {
            ToastUtils.shortToast("网络连接超时")
        } else if (e is ConnectException) {
            ToastUtils.shortToast("网络连接失败")
        } else if (e is ReLoginException) {
            EventBus.getDefault().post(LoginEvent())
            ToastUtils.shortToast(e.message)
        } else if (e is TokenException) {
            ToastUtils.shortToast(e.message)
        } else {
            ToastUtils.shortToast(e.message)
        }
    }

    /**
     * No-op, because loading is already closed in onNext or onError.
     */
    override fun onComplete() {}
}
