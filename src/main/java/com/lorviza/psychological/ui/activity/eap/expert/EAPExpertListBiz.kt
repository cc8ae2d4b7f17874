/*
 * Fetches the company info on the io scheduler and delivers the result or the error to a
 * BaseBiz.Callback on the Android main thread.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EAPExpertListBiz : BaseBiz() {

    fun getEapCompanyInfo(callback: BaseBiz.Callback<GetEapCompanyInfo>) {
        // The subscription is handed to BaseBiz through addSubscribe.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getEapCompanyInfo()
            .subscribeOn(Schedulers.io())//被观察者在哪个线程运行
            .observeOn(AndroidSchedulers.mainThread())//回调数据在哪个线程运行
            .subscribeWith(object : BaseSubscribe<BaseResp<GetEapCompanyInfo>>() {

                override fun onSuccess(obj: Any) {
                    // obj is cast directly, so a value of any other type throws ClassCastException
                    // here.
                    callback.onSuccess(obj as GetEapCompanyInfo)
                }

                override fun onFailure(e: HttpThrowable) {
                    callback.onFailure(e)
                }
            })
        )
    }
}
