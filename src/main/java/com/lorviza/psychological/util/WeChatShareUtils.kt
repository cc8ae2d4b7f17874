/*
 * Shares a web page link to WeChat, either into a chat or onto the timeline. Both methods follow
 * the same path. Each creates an API object for the app id and stops with a toast when WeChat is
 * not installed. Otherwise it wraps the URL in a WXWebpageObject, wraps that in a WXMediaMessage
 * with the title, description and thumbnail, and sends a SendMessageToWX.Req. The two methods
 * differ only in the request's scene value, which picks the destination.
 */
package com.lorviza.psychological.util

import android.content.Context
import android.graphics.Bitmap
import com.chen.mvvpmodule.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Description：微信分享工具类
 *
 */
class WeChatShareUtils {
    /**
     *@description：分享到微信会话
     *@params： context：上下文 ; webUrl：网页链接;  title：网页标题;  content：网页内容;  bitmap：网页图标
     */
    fun shareWebSession(context: Context, webUrl: String?, title: String?, content: String?, bitmap: Bitmap?) {
        // 通过WXAPIFactory工厂，获得IWXAPI的实例
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        //检查手机是否安装微信
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.shortToast("您还没有安装微信")
            // Returning here means no message or request is built, and nothing is sent.
            return
        }
        //初始化 WXWebpageObject，填写网页的url
        val webpageObject = WXWebpageObject()
        // The URL, title and description are passed through as given, including null.
        webpageObject.webpageUrl = webUrl
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpageObject)
        //填写网页标题、描述、位图
        msg.title = title
        msg.description = content
        msg.setThumbImage(bitmap)

        //构造一个req
        val req = SendMessageToWX.Req()
        //请求的transaction标识
        req.transaction = "letian"
        // Both methods use this same fixed transaction string, so it does not tell one share
        // request from another.
        req.message = msg
        //SendMessageToWX.Req.WXSceneSession是分享到微信消息界面
        req.scene = SendMessageToWX.Req.WXSceneSession
        //调用api接口，发送数据到微信
        wxApi.sendReq(req)
    }

    /**
     *@description：分享到朋友圈
     *@params： context：上下文 ; webUrl：网页链接;  title：网页标题;  content：网页内容;  bitmap：网页图标
     */
    fun shareWebTimeline(context: Context, webUrl: String?, title: String?, content: String?, bitmap: Bitmap?) {
        // 通过WXAPIFactory工厂，获得IWXAPI的实例
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        //检查手机是否安装微信
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.shortToast("您还没有安装微信")
            // Same early exit as the chat share: nothing is sent without WeChat installed.
            return
        }
        //初始化 WXWebPageObject，填写网页的url
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = webUrl
        //用WXWebPageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpageObject)
        //填写网页标题、描述、位图
        msg.title = title
        msg.description = content
        // The thumbnail is handed over exactly as the caller supplied it. The bitmap is not
        // resized here.
        msg.setThumbImage(bitmap)
        //构造一个req
        val req = SendMessageToWX.Req()
        //请求的transaction标识
        req.transaction = "letian"
        // Apart from the scene set next, this request matches the chat share field for field.
        req.message = msg
        //SendMessageToWX.Req.WXSceneTimeline是分享到朋友圈功能
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        //调用api接口，发送数据到微信
        wxApi.sendReq(req)
    }

    companion object{
        /**
         * Each call returns a new object rather than a shared one. The class keeps no state, so
         * the copies behave the same.
         */
        fun getInstance(): WeChatShareUtils{
            return WeChatShareUtils()
        }
    }
}
