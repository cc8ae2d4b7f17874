/*
 * OkHttp interceptor that copies each request and adds the stored token as a raw Authorization
 * header, with no scheme prefix, before sending it on.
 */
package com.lorviza.psychological.common.api

import com.chen.mvvpmodule.util.AccountHelper

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request

class LoginInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        var token: String = AccountHelper.getToken() ?: ""
        val request: Request = chain.request()
        val builder = request.newBuilder()
        // A null token from AccountHelper becomes empty, so the request goes out without the
        // header.
        if (token.isNotEmpty()){
            builder.addHeader("Authorization", token)
        }

        return chain.proceed(builder.build())
    }
}
