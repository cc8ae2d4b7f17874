/*
 * Sends a request body built by the caller to the save-consult-user endpoint on the io scheduler
 * and reports back on the main thread. The subscription is registered through addSubscribe. On
 * failure, BaseSubscribe's handling runs before the callback's onFailure.
 */
package com.lorviza.psychological.ui.activity.pay.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class AddConsultUserBiz extends BaseBiz {

    /**
     * 保存咨询用户信息
     */
    public void saveConsultUser(RequestBody body, Callback<Object> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().saveConsultUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The saved result is forwarded uncast, as a plain Object.
                        callback.onSuccess(o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }
}
