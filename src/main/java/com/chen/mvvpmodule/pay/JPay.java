/*
 * Starts WeChat and Alipay payments and reports the outcome through JPayListener. The WeChat
 * result comes back outside this class: toWxPay stores the listener and appId in static fields,
 * and onWxPayResult hands the result to that listener once, then clears it. Alipay runs PayTask on
 * a background thread and posts the result to the main thread. The singleton is re-pointed at the
 * latest Activity on every getIntance call.
 */
package com.chen.mvvpmodule.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付入口：微信支付与支付宝支付
 */
public class JPay {

    /**
     * Local error codes passed to onPayError. The WeChat path may instead pass WeChat's own
     * errCode.
     */
    public static final int WX_NOT_INSTALLED = -1001;
    public static final int WX_PARAM_ERROR = -1002;
    public static final int ALI_PAY_ERROR = -2001;

    /**
     * toPay handles only ALIPAY. WeChat payments go through toWxPay, and any other mode passed to
     * toPay gets an error callback.
     */
    public enum PayMode {
        WXPAY, ALIPAY, UUPAY
    }

    public interface JPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();

        void onUUPay(String dataOrg, String sign, String mode);
    }

    private static JPay instance;
    /**
     * 等待微信回调的监听与 appId（由 wxapi.WXPayEntryActivity 取用）
     */
    private static JPayListener wxPayListener;
    /**
     * Set by toWxPay just before the request is sent, and read through getWxAppId.
     */
    private static String wxAppId;

    private Activity mContext;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private JPay(Activity context) {
        mContext = context;
    }

    /**
     * Keeps a single instance but overwrites mContext with each caller's Activity, so payment
     * calls use the most recently passed Activity.
     */
    public static JPay getIntance(Activity context) {
        if (instance == null) {
            instance = new JPay(context);
        }
        instance.mContext = context;
        return instance;
    }

    public static String getWxAppId() {
        return wxAppId;
    }

    /**
     * 微信支付结果（errCode: 0 成功，-2 取消，其他失败）
     */
    public static void onWxPayResult(int errCode, String errStr) {
        // The listener is read and cleared before it is used, so a second result for the same
        // payment finds null and is dropped.
        JPayListener listener = wxPayListener;
        wxPayListener = null;
        if (listener == null) return;
        if (errCode == 0) {
            listener.onPaySuccess();
        } else if (errCode == -2) {
            listener.onPayCancel();
        } else {
            // Any other errCode, e.g. -1, becomes an error carrying WeChat's errStr, or a default
            // text when errStr is empty.
            listener.onPayError(errCode, TextUtils.isEmpty(errStr) ? "支付失败" : errStr);
        }
    }

    public void toWxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign, JPayListener listener) {
        // All six values must be non-empty. A missing one fails here, before any WeChat API object
        // is created.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(partnerId) || TextUtils.isEmpty(prepayId)
                || TextUtils.isEmpty(nonceStr) || TextUtils.isEmpty(timeStamp) || TextUtils.isEmpty(sign)) {
            if (listener != null) listener.onPayError(WX_PARAM_ERROR, "支付参数错误");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
        if (!api.isWXAppInstalled()) {
            if (listener != null) listener.onPayError(WX_NOT_INSTALLED, "未安装微信或微信版本过低");
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // These must be stored before sendReq because the result arrives later through
        // onWxPayResult. A second toWxPay call replaces an earlier pending listener.
        wxAppId = appId;
        wxPayListener = listener;
        // When WeChat refuses the request, the pending listener is cleared so no later result can
        // reach it, and the caller gets WX_PARAM_ERROR.
        if (!api.sendReq(req)) {
            wxPayListener = null;
            if (listener != null) listener.onPayError(WX_PARAM_ERROR, "调起微信支付失败");
        }
    }

    public void toPay(PayMode payMode, String payParameters, JPayListener listener) {
        if (payMode == PayMode.ALIPAY) {
            toAliPay(payParameters, listener);
        } else if (listener != null) {
            listener.onPayError(ALI_PAY_ERROR, "不支持的支付方式");
        }
    }

    /**
     * 支付宝支付（resultStatus 9000 成功，6001 取消）
     */
    private void toAliPay(final String orderInfo, final JPayListener listener) {
        if (TextUtils.isEmpty(orderInfo)) {
            if (listener != null) listener.onPayError(ALI_PAY_ERROR, "支付参数错误");
            return;
        }
        // The Activity is captured now, so a later getIntance call with another Activity does not
        // change the one PayTask uses.
        final Activity activity = mContext;
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread. Its true
        // argument asks the SDK to show its loading indicator.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // A null result map leaves both status and memo null, which leads to the error branch
            // with the default text.
            final String resultStatus = result == null ? null : result.get("resultStatus");
            final String message = result == null ? null : result.get("memo");
            // Results are posted to the main-thread handler so listeners can update the UI
            // directly.
            handler.post(() -> {
                if (listener == null) return;
                if ("9000".equals(resultStatus)) {
                    listener.onPaySuccess();
                } else if ("6001".equals(resultStatus)) {
                    listener.onPayCancel();
                } else {
                    listener.onPayError(ALI_PAY_ERROR, TextUtils.isEmpty(message) ? "支付失败" : message);
                }
            });
        }).start();
    }
}
