/*
 * Fetches an expert's full details and product list from the secret API and passes the results to
 * a Callback. Each request subscribes on the IO scheduler, delivers on the main thread and is
 * handed to addSubscribe. onSuccess receives an Object that is cast to the payload type, not to
 * the BaseResp wrapper. onFailure runs BaseSubscribe's own handling before the callback hears of
 * the error.
 */
package com.lorviza.psychological.ui.activity.consult.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.ConsultDetailsBean;
import com.lorviza.psychological.bean.ConsultGoodsBean;
import com.lorviza.psychological.bean.PageBean;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConsultDetailsBiz extends BaseBiz {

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

    /**
     * 获取咨询师产品列表
     */
    public void getExpertProductListByExpertId(String expertId, Callback<PageBean<ConsultGoodsBean>> callback) {
        // The first argument is left null, so only expertId is supplied.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getExpertProductListByExpertId(null, expertId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<PageBean<ConsultGoodsBean>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((PageBean<ConsultGoodsBean>) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }
}
