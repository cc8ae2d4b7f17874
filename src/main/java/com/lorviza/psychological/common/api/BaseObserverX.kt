/*
 * Same observer flow as the Response-based base class, written for ResponseX<T> and its
 * capitalised Code, Data and Message fields. onSubscribe shows loading through the presenter's
 * mContext, and onNext hides it and routes code 20000 or 200 with non-null Data to onSuccess and
 * everything else to onFailed. onFailed differs: only 401007 posts LoginEvent, 401001 stays
 * silent, and other codes toast an ErrorMessage read from Data, falling back to Message. onError
 * ends in a fixed network-error text rather than the exception message.
 */
package com.lorviza.psychological.common.api

import android.accounts.NetworkErrorException

import com.chen.mvvpmodule.bus.event.LoginEvent
import com.chen.mvvpmodule.util.ToastUtils
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.util.GsonUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import org.greenrobot.eventbus.EventBus

/**
 * ResponseX 接口统一处理
 */
abstract class BaseObserverX<T> : Observer<ResponseX<T>> {
    val TAG = "BaseObserver"
    /**
     * Gates onHttpStart in onSubscribe and onHttpComplete in onNext together, so turning it off
     * skips both.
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
     * Null after the no-argument constructor, which turns the loading hooks into no-ops.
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

    override fun onNext(t: ResponseX<T>) {
        // hideDialog
        if (mShowLoading) {
            onHttpComplete()
        }
        // Example: Code 500 goes straight to onFailed; Code 200 with null Data runs _onSuccess
        // first and then onFailed.
        if (t.Code != 20000 && t.Code != 200) {
            // 后台返回错误
            onFailed(t)
        } else {
            _onSuccess(t)
            // 判断结果是否为空
            if (t.Data != null) {
                // Data was checked non-null on the line above.
                onSuccess(t.Data!!)
            } else {
                //返回结果为空
                onFailed(t)
            }
        }
    }

    open fun onFailed(t: ResponseX<T>) {
        // 401007 posts LoginEvent with no toast, and 401001 matches neither branch, so it produces
        // no toast at all.
        if (t.Code == 401007) {
            EventBus.getDefault().post(LoginEvent())
        } else if (t.Code != 401001) {
            // 其他错误弹窗提示
            var error = t.Message
            // The toast prefers ErrorMessage from the first object of data parsed as a JSON array.
            // Any failure, including an empty array, keeps t.Message.
            try {
                if (t.Data != null) {
                    // Example: Data text [{"ErrorMessage":"x"}] toasts x; if the first object
                    // lacks that key, get returns null, asString throws, and the catch leaves
                    // Message in place.
                    val jsonArray = GsonUtil.jsonToList(t.Data.toString(), JsonObject::class.java)
                    val jsonObject = jsonArray.get(0)
                    // Gson's JsonElement.asString returns the plain value, without JSON quotes.
                    error = jsonObject["ErrorMessage"].asString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ToastUtils.shortToast(error)
        }
        // 401001 不提示
    }

    open  fun _onSuccess(t: ResponseX<T>){
    }

    abstract fun onSuccess(data: T)
    override fun onError(e: Throwable) {
        e.printStackTrace()
        // Runs even when mShowLoading is false.
        onHttpComplete()
        if (e is NetworkErrorException) {
            ToastUtils.shortToast("网络连接失败，请检查网络")
        } else if (e is JsonSyntaxException) {
            ToastUtils.shortToast("解析失败")
        } else if (e is SocketTimeoutException) {
            ToastUtils.shortToast("网络连接超时，请重试")
        } else if (e is TimeoutException) {
            ToastUtils.shortToast("网络连接超时，请检查网络")
        } else if (e is ConnectException) {
            ToastUtils.shortToast("网络连接失败，请检查网络")
        } else if (e is ReLoginException) {
            EventBus.getDefault().post(LoginEvent())
            ToastUtils.shortToast(e.message)
        } else if (e is TokenException) {
            ToastUtils.shortToast(e.message)
        } else {
            // Unlike ReLoginException and TokenException, which show e.message, unmatched errors
            // get a fixed text.
            ToastUtils.shortToast("网络请求异常，请切换网络重试")
        }
    }

    override fun onComplete() {}
}
