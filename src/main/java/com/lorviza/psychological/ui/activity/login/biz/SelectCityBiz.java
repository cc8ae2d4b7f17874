/*
 * Fetches a region list for city selection from the area endpoint: the request runs on the IO
 * scheduler, the result comes back on the main thread, and the subscription is registered with
 * addSubscribe. The result is cast to List<CityBean> before it reaches the callback, and failures
 * pass through the base handler first.
 */
package com.lorviza.psychological.ui.activity.login.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.CityBean;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择城市：按上级编码取省市列表
 */
public class SelectCityBiz extends BaseBiz {

    /**
     * 根据上级编码获取地区列表
     */
    public void getCityList(String keyWords, boolean isContainAll, String parentCode, Callback<List<CityBean>> callback) {
        // Unlike SelectCountryBiz, keyWords and parentCode go to the API exactly as given, with no
        // null replacement.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getAreaShortListByParentCode(keyWords, isContainAll, parentCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<List<CityBean>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((List<CityBean>) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }
}
