/*
 * Drives payment for the pay screen. It asks PayBiz for signed parameters, either by order number
 * and type or from a JSON request the caller builds, then hands them to JPay to open the Alipay or
 * WeChat flow on the host activity. On success either flow shows a message, posts PaySuccessEvent
 * and calls payState(true). setBiz must be called before any request.
 */
package com.lorviza.psychological.ui.activity.pay.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.chen.mvvpmodule.pay.JPay;
import com.chen.mvvpmodule.util.ToastUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.lorviza.psychological.bean.WeiXinPayBean;
import com.lorviza.psychological.bean.WeiXinPayBeanX;
import com.lorviza.psychological.event.PaySuccessEvent;
import com.lorviza.psychological.ui.activity.pay.biz.PayBiz;
import com.lorviza.psychological.ui.activity.pay.contract.PayContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PayPresenter implements PayContract.Presenter {
    PayBiz biz;
    PayContract.View view;

    @Inject
    public PayPresenter(PayContract.View view) {
        this.view = view;
    }

    /**
     * The cast fails for any BaseBiz other than PayBiz.
     */
    @Override
    public void setBiz(BaseBiz biz) {
        this.biz = (PayBiz) biz;
    }

    @Override
    public void getPsychologicalAliPayParams(JSONObject object) {
        // Writes into the caller's object and replaces any channel value already there.
        object.put("channel","ALIAPP");
        view.loading(true);
        biz.getPsychologicalAliPayParams(object, new BaseBiz.Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Expects the response to hold an aliapp map with an order_string entry, and that
                // string is what startAliPay passes to JPay.
                startAliPay(jsonObject.getObject("aliapp", LinkedTreeMap.class).get("order_string").toString());
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                // Unlike toAliPay, this path shows the server's message as a toast before clearing
                // the spinner.
                ToastUtils.shortToast(throwable.message);
                view.loading(false);
            }
        });
    }

    @Override
    public void getPsychologicalWeiXinPayParams(JSONObject object) {
        // The WeChat request uses channel APP, where the Ali request uses ALIAPP.
        object.put("channel","APP");
        view.loading(true);
        biz.getPsychologicalWeiXinPayParams(object, new BaseBiz.Callback<WeiXinPayBeanX>() {
            @Override
            public void onSuccess(WeiXinPayBeanX weiXinPayBeanX) {
                // All six values come from the nested wxapp object of the response and are passed
                // in the order that startWXPay declares them.
                startWXPay(weiXinPayBeanX.getWxapp().getAppid(),
                        weiXinPayBeanX.getWxapp().getPartnerid(),
                        weiXinPayBeanX.getWxapp().getPrepayid(),
                        weiXinPayBeanX.getWxapp().getNoncestr(),
                        weiXinPayBeanX.getWxapp().getTimestamp(),
                        weiXinPayBeanX.getWxapp().getSign());
                // The spinner is cleared as soon as JPay is started, not when payment finishes,
                // because the outcome arrives later through the listener.
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                ToastUtils.shortToast(throwable.message);
                view.loading(false);
            }
        });
    }

    @Override
    public void toAliPay(String orderNo, int orderType) {
        view.loading(true);
        // Here the server returns the order string directly, with no wrapping map to unpack.
        biz.getAliAppPayParams(orderNo, orderType, new BaseBiz.Callback<String>() {
            @Override
            public void onSuccess(String result) {
                startAliPay(result);
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                // A failure only clears the spinner and shows no message, unlike the JSON-based
                // requests.
                view.loading(false);
            }
        });
    }

    @Override
    public void toWeiPay(String orderNo, int orderType) {
        view.loading(true);
        biz.getWeiXinAppPayParams(orderNo, orderType, new BaseBiz.Callback<WeiXinPayBean>() {
            @Override
            public void onSuccess(WeiXinPayBean weiXinPayBean) {

                // The flat WeiXinPayBean getters have different names from the nested wxapp ones,
                // but they fill the same six startWXPay parameters.
                startWXPay(weiXinPayBean.getAppId(),
                        weiXinPayBean.getPartnerId(),
                        weiXinPayBean.getPrepayId(),
                        weiXinPayBean.getNonceStr(),
                        weiXinPayBean.getTimeStamp(),
                        weiXinPayBean.getPaySign());
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

    /**
     * Both WeChat paths end here. view.getHostActivity() is cast to Activity, so a host of any
     * other type throws ClassCastException.
     */
    public void startWXPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        JPay.getIntance((Activity) view.getHostActivity()).toWxPay(appId, partnerId, prepayId, nonceStr, timeStamp, sign, new JPay.JPayListener() {

            @Override
            public void onUUPay(String uuPayType, String uuPayData, String uuPayExtra) {

            }

            @Override
            public void onPaySuccess() {
                view.showMsg("支付成功");
                EventBus.getDefault().post(new PaySuccessEvent());
                view.payState(true);

            }

            @Override
            public void onPayError(int errorCode, String message) {
                // Logs the code and message and then shows JPay's own message, whereas the Ali
                // listener shows a fixed failure text.
                Log.e("测试", "error_code==" + errorCode + "message==" + message);
                view.showMsg(message);

            }

            @Override
            public void onPayCancel() {
                view.showMsg("支付取消");

            }
        });
    }

    /**
     * Both Ali paths use this method, passing either the raw string from toAliPay or the
     * order_string taken from the JSON response.
     */
    public void startAliPay(String payString) {
        JPay.getIntance((Activity) view.getHostActivity()).toPay(JPay.PayMode.ALIPAY, payString, new JPay.JPayListener() {

            @Override
            public void onUUPay(String uuPayType, String uuPayData, String uuPayExtra) {

            }

            @Override
            public void onPaySuccess() {
                view.showMsg("支付成功");
                EventBus.getDefault().post(new PaySuccessEvent());
                view.payState(true);

            }

            @Override
            public void onPayError(int errorCode, String message) {

                view.showMsg("支付失败");
            }

            @Override
            public void onPayCancel() {

                view.showMsg("支付取消");
            }
        });
    }

    @Override
    public void checkOrderIsPayed(String orderNo) {
        // Uses the loading overload that also shows a status text while the server is queried.
        view.loading(true, "确认订单支付状态...");
        biz.checkOrderIsPayed(orderNo, new BaseBiz.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean isPayed) {
                // This check does not go through the JPay listeners, so payState is not called
                // here.
                view.onCheckOrderIsPayedSuccess(isPayed);
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                // A failure clears the spinner without telling the view, so
                // onCheckOrderIsPayedSuccess is not called at all.
                view.loading(false);

            }
        });
    }
}
