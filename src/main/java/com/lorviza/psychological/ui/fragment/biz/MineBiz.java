/*
 * Fetches a UserInfo through getUserByToken, requested on the io scheduler and delivered on the
 * main thread to the caller's Callback.
 */
package com.lorviza.psychological.ui.fragment.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的页面的数据请求
 */
public class MineBiz extends BaseBiz {

    public void getUserInfo(Callback<UserInfo> callback) {
        // No arguments are passed; the subscription is kept through addSubscribe, and on failure
        // BaseSubscribe's onFailure runs before callback.onFailure while on success the Object
        // payload is cast to UserInfo.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getUserByToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<UserInfo>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((UserInfo) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }
}
