/*
 * Fetches payment parameters and payment status for orders. The two psychological-assessment
 * methods post a JSON object to a fixed path under Constant.getPsychologicalUrl() and subscribe
 * with BaseSubscribeX over the Response wrapper, and their failures go straight to the callback.
 * The other three send an order id (two of them also a module type) through the main API with
 * BaseSubscribe over BaseResp, and they run the base failure handling before the callback. Every
 * request runs on the io scheduler and reports on the main thread.
 */
package com.lorviza.psychological.ui.activity.pay.biz;

import com.alibaba.fastjson.JSONObject;
import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.WeiXinPayBean;
import com.lorviza.psychological.bean.WeiXinPayBeanX;
import com.lorviza.psychological.common.api.Response;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.BaseSubscribeX;
import com.lorviza.psychological.http.RetrofitLoginHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayBiz extends BaseBiz {

    /**
     * 获取心理测评订单的支付宝支付参数（失败提示由PayPresenter给出）
     */
    public void getPsychologicalAliPayParams(JSONObject object, Callback<JSONObject> callback) {
        // The WeChat variant below uses the same URL, so within this class the two differ only in
        // the API method called and the result type.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getPsychologicalAliPayParams(Constant.getPsychologicalUrl() + "apiv1/store2/pay/v2/shopping_cart/order", object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribeX<Response<JSONObject>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((JSONObject) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 获取心理测评订单的微信支付参数
     */
    public void getPsychologicalWeiXinPayParams(JSONObject object, Callback<WeiXinPayBeanX> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().getPsychologicalWeiXinPayParams(Constant.getPsychologicalUrl() + "apiv1/store2/pay/v2/shopping_cart/order", object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribeX<Response<WeiXinPayBeanX>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((WeiXinPayBeanX) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 获取支付宝支付参数
     */
    public void getAliAppPayParams(String orderId, int orderModuleType, Callback<String> callback) {
        // orderId and orderModuleType are passed through unchanged, and the result reaches the
        // callback cast to String.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getAliAppPayParams(orderId, orderModuleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<String>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((String) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 获取微信支付参数
     */
    public void getWeiXinAppPayParams(String orderId, int orderModuleType, Callback<WeiXinPayBean> callback) {
        // Same inputs and failure order as the Alipay call above; the result is cast to
        // WeiXinPayBean.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getWeiXinAppPayParams(orderId, orderModuleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<WeiXinPayBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((WeiXinPayBean) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 检查订单是否已支付
     */
    public void checkOrderIsPayed(String orderId, Callback<Boolean> callback) {
        // Only the order id is sent, and the callback receives the Boolean from the response, cast
        // from Object.
        addSubscribe(RetrofitLoginHelp.getSecretApi().checkOrderIsPayed(orderId)
                .subscribeOn(Schedulers.io())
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
}
