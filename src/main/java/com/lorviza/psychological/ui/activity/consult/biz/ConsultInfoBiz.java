/*
 * Fetches one expert's full details the same way ConsultDetailsBiz does. The request subscribes on
 * the IO scheduler, results arrive on the main thread, the subscription goes to addSubscribe, and
 * the Object payload is cast to ConsultDetailsBean. On failure, BaseSubscribe's inherited handling
 * runs before the callback is told.
 */
package com.lorviza.psychological.ui.activity.consult.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.ConsultDetailsBean;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConsultInfoBiz extends BaseBiz {

    /**
     * 获取咨询师详情
     */
    public void getExpertFullInfoByExpertIdt(String expertId, Callback<ConsultDetailsBean> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().getExpertFullInfoByExpertId(expertId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<ConsultDetailsBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((ConsultDetailsBean) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }
}
