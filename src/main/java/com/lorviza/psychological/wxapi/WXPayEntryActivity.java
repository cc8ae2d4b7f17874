/*
 * Receives WeChat's result for a payment request. The intent is handed to the WeChat API, which
 * calls back onReq or onResp. A pay response passes its error code and message to JPay, and then
 * the screen closes.
 */
package com.lorviza.psychological.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chen.mvvpmodule.pay.JPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调，转交 JPay
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created with JPay's app id. It must match the id used to start the
        // payment, or WeChat will not deliver the result here.
        wxApi = WXAPIFactory.createWXAPI(this, JPay.getWxAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest delivery. handleIntent then parses that same
        // intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay-type responses reach JPay. Any other response type is dropped.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            JPay.onWxPayResult(baseResp.errCode, baseResp.errStr);
        }
        // The screen closes after every response, paid or not, so it never stays on top.
        finish();
    }
}
