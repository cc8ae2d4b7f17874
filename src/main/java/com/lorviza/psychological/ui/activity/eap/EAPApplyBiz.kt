/*
 * Sends the EAP sign request through the secret API on an IO thread and delivers the outcome to
 * the callback on the main thread. The subscription is passed to addSubscribe from BaseBiz.
 */
package com.lorviza.psychological.ui.activity.eap

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EAPApplyBiz : BaseBiz() {
    fun signEAP(data: EAPSubmitSignData, callback: Callback<Any?>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().signEAP(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any>>() {
                    override fun onSuccess(obj: Any?) {
                        callback.onSuccess(obj)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        // The base failure handling runs before the caller's callback is told of
                        // the error.
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

}
