/*
 * Fetches the country-code list filtered by a keyword on the IO scheduler and delivers it on the
 * main thread through the callback, registering the subscription with addSubscribe.
 */
package com.lorviza.psychological.ui.activity.login.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.bean.CountryBean;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 国家/地区区号列表
 */
public class SelectCountryBiz extends BaseBiz {

    public void getCityList(String keyWords, Callback<List<CountryBean>> callback) {
        // A null keyword is sent as an empty one, e.g. getCityList(null, cb) queries with "";
        // failures reach the callback after the base handler.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getCountryCodeListForAll(keyWords == null ? "" : keyWords).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<List<CountryBean>>>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess((List<CountryBean>) o);
            }

            @Override
            public void onFailure(HttpThrowable e) {
                super.onFailure(e);
                callback.onFailure(e);
            }
        }));
    }
}
