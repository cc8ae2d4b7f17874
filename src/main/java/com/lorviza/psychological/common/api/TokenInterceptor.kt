/*
 * Intercepts OkHttp calls, rewrites User-Agent, adds a version header, and then peeks at the
 * response body for the 401001 code. On that code, it either refreshes the tokens through
 * TokenServiceApi when a refresh token is stored, or fetches a client-credential token when none
 * is. The new values are saved in AccountHelper and the request is replayed once with the new
 * Authorization header. Contacts.startRefresh and REFRESH_TOKEN_ENABLE are shared by concurrent
 * requests so that one refresh runs at a time, and refreshToken clears the flag on each of its
 * exits. Any other response, or a renewal that fails, is passed back unchanged.
 */
package com.lorviza.psychological.common.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.bus.event.LoginEvent
import com.chen.mvvpmodule.util.AccountHelper
import com.lorviza.psychological.bean.TokenBean
import com.lorviza.psychological.coom.Contacts
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.login.event.RefreshTokenSuccessEvent
import okhttp3.Interceptor
import okio.BufferedSource
import org.greenrobot.eventbus.EventBus
import java.nio.charset.Charset

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val headName = "Authorization"
        // User-Agent is removed before it is added, so the request carries only the value built by
        // getUserAgent.
        val request =
            chain.request().newBuilder().removeHeader("User-Agent").addHeader("User-Agent", getUserAgent()).addHeader("version", "3.1.3").build()
        // ----------resp响应拦截器，401时在请求一次------------
        val originResponse = chain.proceed(request)
        val charset = originResponse.body?.contentType()?.charset()
        val source: BufferedSource? = originResponse.body?.source()
        // Buffers the whole body and then reads a clone of the buffer, so the body of the returned
        // response can still be read by the caller.
        source?.request(Long.MAX_VALUE)
         // Falls back to UTF-8 when the Content-Type names no charset.
         val json = source?.buffer()?.clone()?.readString(charset ?: Charset.forName("utf-8"))

        // An empty or non-JSON body gives null here, so neither 401001 check matches and the
        // response is returned as it is.
        val resp = runCatching { JSONObject.parseObject(json, BaseResp::class.java) }.getOrNull()
        if (resp?.code == 401001) {
            val refreshToken = AccountHelper.getRefreshToken()
            if (!TextUtils.isEmpty(refreshToken)) {//如果刷新token存在，并且url不是刷新token的url，就去刷新token
                val url = request.url
                // Returns the 401001 response unchanged when this is the refresh call itself or a
                // refresh has already started; otherwise marks the refresh as started, in one step.
                if (url.toString().contains("Account/RefreshToken") || !Contacts.startRefresh()) {
                    return originResponse
                }
                // Without a new token the 401001 response is returned as it came. A request sent before
                // another one renewed the tokens retries with them instead of refreshing again.
                if (request.header(headName) == AccountHelper.getToken()) refreshToken(refreshToken) ?: return originResponse
                else Contacts.REFRESH_TOKEN_ENABLE = false
                // The first response is closed before the chain is called again, which releases
                // its body, and only the retried response reaches the caller.
                originResponse.close()
                // Uses whatever token AccountHelper holds now, either the one refreshToken just
                // stored or the one stored by the request that refreshed first. A missing token
                // becomes an empty header.
                return chain.proceed(request.newBuilder().removeHeader(headName).addHeader(headName, AccountHelper.getToken() ?: "").build())
            } else {
                // With no refresh token stored, a client-credential token is fetched instead. If
                // that yields nothing, control falls through to the second check and then returns
                // the original response.
                val token: String? = getToken()
                if (token != null && token.isNotEmpty()) {
                    originResponse.close()
                    return chain.proceed(request.newBuilder().removeHeader(headName).addHeader(headName, token).build())
                }
            }
        }
        // Same flow as the block above, keyed on the Code property of BaseResp instead of code.
        if (resp?.Code == 401001) {
            val refreshToken = AccountHelper.getRefreshToken()
            if (!TextUtils.isEmpty(refreshToken)) {//如果刷新token存在，并且url不是刷新token的url，就去刷新token
                val url = request.url
                if (url.toString().contains("Account/RefreshToken") || !Contacts.startRefresh()) {
                    return originResponse
                }
                if (request.header(headName) == AccountHelper.getToken()) refreshToken(refreshToken) ?: return originResponse
                else Contacts.REFRESH_TOKEN_ENABLE = false
                originResponse.close()
                return chain.proceed(request.newBuilder().removeHeader(headName).addHeader(headName, AccountHelper.getToken() ?: "").build())
            } else {
                val token: String? = getToken()
                if (token != null && token.isNotEmpty()) {
                    originResponse.close()
                    return chain.proceed(request.newBuilder().removeHeader(headName).addHeader(headName, token).build())
                }
            }
        }
        return originResponse
    }

    /**
     * 获取toke
     */
    private fun getToken(): String? {
        // Runs synchronously on the interceptor's thread and sends the default body of
        // getAccessToken. It returns null on a non-2xx reply or a missing Data. Otherwise it
        // stores the tokens and returns the header value; for example, token_type Bearer and
        // access_token abc give "Bearer abc".
        val api = Api.instance.create(TokenServiceApi::class.java)
        api.getAccessToken().execute().run {
            if (!isSuccessful) return null
            val tokenBean = body()?.Data ?: return null
            AccountHelper.setAccessToken(tokenBean.access_token)
            AccountHelper.setRefreshToken(tokenBean.refresh_token)
            AccountHelper.setTokenType(tokenBean.token_type)
            AccountHelper.setToken("${tokenBean.token_type} ${tokenBean.access_token}")

            return "${tokenBean.token_type} ${tokenBean.access_token}"
        }
    }

    /**
     * 刷新Token
     */
    private fun refreshToken(refreshToken: String): String? {
        // Set (by Contacts.startRefresh) before the call so other 401001 responses skip refreshing
        // while it runs. It is cleared again once the refresh call answers.
        Contacts.REFRESH_TOKEN_ENABLE = true //在多个并发请求时，只请求一次RefreshToken接口
        // Read again under the flag: another request may have renewed the tokens or ended the session meanwhile.
        val current = AccountHelper.getRefreshToken()?.takeIf { it.isNotEmpty() } ?: run { Contacts.REFRESH_TOKEN_ENABLE = false; return null }
        // The request body holds the app identifiers and the refresh token read just above.
        val api = Api.instance.create(TokenServiceApi::class.java)
        try {
        api.refreshToken(
            hashMapOf(
                "AppId" to "mobile_android",
                "AppSecret" to "123",
                "RefreshToken" to current
            )
        ).execute().run {
            // A non-2xx reply ends the refresh with null, and intercept then returns the 401001
            // response.
            if (!isSuccessful) {
                Contacts.REFRESH_TOKEN_ENABLE = false
                return null
            }

            val res: ResponseX<TokenBean>? = body()
            // 401007 clears the user and posts a LoginEvent, as BaseSubscribe does.
            if (res?.Code == 401007) {
                Contacts.REFRESH_TOKEN_ENABLE = false
                AccountHelper.clearUserCache()
                EventBus.getDefault().post(LoginEvent())
                return null
            }

            // A reply without Data counts as a failed refresh.
            val tokenBean = res?.Data ?: run {
                Contacts.REFRESH_TOKEN_ENABLE = false
                return null
            }

            // Stores the same four values as getToken, so the retry in intercept and later
            // requests read the renewed token from AccountHelper.
            AccountHelper.setAccessToken(tokenBean.access_token)
            AccountHelper.setRefreshToken(tokenBean.refresh_token)
            AccountHelper.setTokenType(tokenBean.token_type)
            AccountHelper.setToken("${tokenBean.token_type} ${tokenBean.access_token}")
            Contacts.REFRESH_TOKEN_ENABLE = false
            // RefreshTokenSuccessEvent is posted only after the new tokens are stored and the flag
            // is cleared.
            EventBus.getDefault().post(RefreshTokenSuccessEvent())
            return "${tokenBean.token_type} ${tokenBean.access_token}"
        }
        } catch (e: Exception) {
            // The flag is cleared before rethrowing, so a network error does not block later
            // refreshes, and the exception fails the current call.
            Contacts.REFRESH_TOKEN_ENABLE = false
            throw e
        }
    }
    /**
     * Built anew for each request. For example, Android 13 on Wi-Fi ends in "/13 NetType/WIFI",
     * and with no connection the part after NetType/ is empty.
     */
    private fun getUserAgent(): String {

        // 格式：LetianToC/版本 品牌/系统版本 NetType/网络类型
        val brand = Build.BRAND
        val releaseVersion: String = Build.VERSION.RELEASE
        val netWorkType = getNetworkType()

        return "LetianToC/3.1.3 ${brand}/${releaseVersion} NetType/${netWorkType}"

    }

    /**
     * Returns an empty string when there is no active connected network, or when its type is
     * neither Wi-Fi nor mobile. Mobile subtypes map to 2G, 3G or 4G. An unlisted subtype keeps its
     * subtype name, unless that name is TD-SCDMA, WCDMA or CDMA2000, which count as 3G.
     */
    fun getNetworkType(): String {
        var netType = "";
        val connectivityManager = MyApplication.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
        if (networkInfo == null || !networkInfo.isConnected()) {
            return netType
        }
        val nType: Int = networkInfo.getType()
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = "WIFI"
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            netType = networkInfo.getSubtypeName() ?: ""
            when (networkInfo.getSubtype()) {
                TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> netType =
                    "2G"
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> netType =
                    "3G"
                TelephonyManager.NETWORK_TYPE_LTE ->
                    netType = "4G"
                else -> if (netType.equals("TD-SCDMA", ignoreCase = true) ||
                    netType.equals("WCDMA", ignoreCase = true) ||
                    netType.equals("CDMA2000", ignoreCase = true)
                ) {
                    netType = "3G"
                }
            }
        }
        return netType
    }
}
