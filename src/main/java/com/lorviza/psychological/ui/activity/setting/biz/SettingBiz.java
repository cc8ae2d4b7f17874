/*
 * Fetches the current user by token and hands the result to a callback on the main thread, for the
 * settings screen.
 */
package com.lorviza.psychological.ui.activity.setting.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingBiz extends BaseBiz {

    public void getUserInfo(Callback<UserInfo> callback) {
        // The network call runs on the io scheduler and results come back on the main thread, so
        // the callback may touch views; addSubscribe keeps the subscription with the biz.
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
