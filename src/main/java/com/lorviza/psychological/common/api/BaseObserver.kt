/*
 * Base RxJava observer for API calls that emit Response<T>, sorting each result into success,
 * server failure or transport error. onSubscribe asks the presenter's mContext to show loading,
 * and onNext hides it before routing: code 20000 or 200 with non-null data reaches the subclass's
 * onSuccess, and anything else reaches onFailed. onFailed posts LoginEvent on EventBus for session
 * codes and otherwise toasts the server message, while onError toasts a text picked by exception
 * type. Subclasses must implement onSuccess and may override _onSuccess, onFailed and
 * onHttpComplete.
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

abstract class BaseObserver<T> : Observer<Response<T>> {
    val TAG = "BaseObserver"
    /**
     * Gates both onHttpStart in onSubscribe and onHttpComplete in onNext, so the two-argument
     * constructor with false skips the pair together.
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
     * Stays null with the no-argument constructor, and then both loading hooks do nothing.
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

    override fun onNext(t: Response<T>) {
        // hideDialog
        if (mShowLoading) {
            onHttpComplete()
        }
        // Example: code 404 goes to onFailed, while code 200 with null data runs _onSuccess and
        // then onFailed.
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

    open fun onFailed(t: Response<T>) {
        // These two codes post LoginEvent without a toast; any other code toasts the message only
        // when it is non-empty.
        if(t.code == 401007||t.code == 50008){
            EventBus.getDefault().post(LoginEvent())
        }else{
            // 直接提示服务器错误
            if (t.message!!.length > 0){
                ToastUtils.shortToast(t.message)
            }
        }
    }

    open  fun _onSuccess(t: Response<T>){
    }

    abstract fun onSuccess(data: T)
    override fun onError(e: Throwable) {
        e.printStackTrace()
        // Runs whatever mShowLoading holds; ReLoginException also posts LoginEvent, and an
        // unmatched error toasts its own message.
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

    override fun onComplete() {}
}
