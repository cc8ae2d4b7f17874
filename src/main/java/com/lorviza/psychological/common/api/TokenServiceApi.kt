/*
 * Retrofit endpoints that obtain and renew tokens, each returning a TokenBean inside ResponseX.
 * getAccessToken sends a fixed app body by default, while refreshToken takes its body from the
 * caller.
 */
package com.lorviza.psychological.common.api

import com.lorviza.psychological.bean.TokenBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.HashMap

interface TokenServiceApi {
    @POST("identity-api/api/v1/Account/LoginByClientCredential")
    fun getAccessToken(@Body map: HashMap<String, String> = hashMapOf("AppId" to "mobile_android", "AppSecret" to "123")): Call<ResponseX<TokenBean>>

    @POST("identity-api/api/v1/Account/RefreshToken")
    fun refreshToken(@Body map: HashMap<String, String>): Call<ResponseX<TokenBean>>
}
