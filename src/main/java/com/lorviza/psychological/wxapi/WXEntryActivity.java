/*
 * Receives WeChat SDK callbacks: onCreate builds and registers the API object and hands it the
 * launching intent, onNewIntent passes on later intents, onReq opens an in-app page for messages
 * launched from WeChat, and onResp reports the share result in a toast and closes.
 */
package com.lorviza.psychological.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chen.mvvpmodule.entiy.WXBaseRespEntity;
import com.chen.mvvpmodule.util.ToastUtils;
import com.chen.mvvpmodule.util.ValidatorUtil;
import com.google.gson.Gson;
import com.lorviza.psychological.bean.BannerBean;
import com.lorviza.psychological.model.WxExtInfoModel;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Static and reassigned on each onCreate; onNewIntent uses whatever instance it holds.
     */
    public static IWXAPI wxApi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);

        wxApi.registerApp(WX_APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the latest intent rather than the launching one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);

    }


    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("============", JSONObject.toJSONString(baseReq) + "");
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
            String ext = req.message.messageExt;
            Log.e("============", ext + "");
            // Only a JSON messageExt leads to navigation and finish; any other request leaves the
            // activity open.
            if (ValidatorUtil.isJSONStr(ext)) {
                Gson gson = new Gson();
                WxExtInfoModel shareModel = gson.fromJson(ext, WxExtInfoModel.class);
                BannerBean bannerBean = new BannerBean();
                bannerBean.setLinkId(shareModel.id);
                bannerBean.setLinkType(shareModel.type);
                bannerBean.jumpActivity(this);
                finish();
            }
        }


    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The response is round-tripped through fastjson into WXBaseRespEntity to read its code,
        // which is toasted only on success, before the result text.
        WXBaseRespEntity orderRule = JSON.parseObject(JSON.toJSONString(baseResp), WXBaseRespEntity.class);
        String result;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUtils.shortToast(orderRule.getCode());
                result = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消分享";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            // Auth denied and every unlisted code share the failure message.
            default:
                result = "分享失败";
                break;
        }
        ToastUtils.shortToast(result);
        // The activity closes after every response.
        finish();
    }
}
