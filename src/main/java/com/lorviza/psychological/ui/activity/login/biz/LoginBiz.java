/*
 * Wraps the login-related API calls, all built the same way: the request runs on the IO scheduler,
 * the result comes back on the main thread, and the subscription is handed to addSubscribe.
 * onSuccess receives an Object that each method casts to its callback's type, so a value of any
 * other type there throws ClassCastException. On failure the base onFailure runs first, then the
 * caller's callback gets the HttpThrowable.
 */
package com.lorviza.psychological.ui.activity.login.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.RongInfoBean;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;
import com.lorviza.psychological.ui.activity.login.model.LoginByLocalPhoneBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * 登录相关请求
 */
public class LoginBiz extends BaseBiz {

    /**
     * Sends a prebuilt phone login body and hands the returned UserInfo to the callback.
     */
    public void phoneLogin(RequestBody body, Callback<UserInfo> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().phoneLogin(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<UserInfo>>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess((UserInfo) o);
            }

            @Override
            public void onFailure(HttpThrowable e) {
                // super.onFailure comes before the callback, so the base failure handling always
                // runs ahead of the caller's own.
                super.onFailure(e);
                callback.onFailure(e);
            }
        }));
    }

    /**
     * Same flow as phoneLogin but hits the account login endpoint with its own body.
     */
    public void accountLogin(RequestBody body, Callback<UserInfo> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().accountLogin(body).subscribeOn(Schedulers.io())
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

    /**
     * Passes a LoginByLocalPhoneBean object to the API instead of a prebuilt RequestBody.
     */
    public void loginByLocalPhoneNumber(LoginByLocalPhoneBean bean, Callback<UserInfo> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().loginByLocalPhoneNumber(bean).subscribeOn(Schedulers.io())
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

    /**
     * Posts an authorization login body and yields UserInfo like the other login calls.
     */
    public void loginAuthorization(RequestBody body, Callback<UserInfo> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().loginAuthorization(body).subscribeOn(Schedulers.io())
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

    /**
     * The only call here that takes an authorization string, sent with the body; the callback
     * receives a Boolean rather than user data.
     */
    public void sendSmsVerifyCode(String authorization, RequestBody body, Callback<Boolean> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().sendSmsVerifyCode(authorization, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<Boolean>>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess((Boolean) o);
            }

            @Override
            public void onFailure(HttpThrowable e) {
                super.onFailure(e);
                callback.onFailure(e);
            }
        }));
    }

    /**
     * Takes no request data at all; the callback receives a RongInfoBean.
     */
    public void getRongToken(Callback<RongInfoBean> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().getRongToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<RongInfoBean>>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess((RongInfoBean) o);
            }

            @Override
            public void onFailure(HttpThrowable e) {
                super.onFailure(e);
                callback.onFailure(e);
            }
        }));
    }
}
