/*
 * Lazily builds a single Retrofit with Gson conversion and RxJava2 call adapters. Its OkHttp
 * client has 60-second connect, read and write timeouts, retries on connection failure and adds
 * two interceptors. ApiService and PsycTestService are created from this Retrofit on first use, so
 * both share the client, the base address and the interceptors. The base address is read once,
 * when something first touches the Retrofit.
 */
package com.lorviza.psychological.common.api

import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.http.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 网络请求入口：一个Retrofit，基础地址为 Constant.getCommonBaseUrl()
 */
object Api {

    private const val DEFAULT_TIMEOUT = 60L

    /**
     * Java code sees the getter as retrofit(). The default synchronized mode of lazy builds the
     * Retrofit only once, even with concurrent first calls.
     */
    @get:JvmName("retrofit")
    val instance: Retrofit by lazy {
        // OkHttp runs application interceptors in the order they were added, so LoginInterceptor
        // sees each request before TokenInterceptor.
        val client = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            //添加登录与Token拦截器
            .addInterceptor(LoginInterceptor())
            .addInterceptor(TokenInterceptor())
            .build()
        Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(Constant.getCommonBaseUrl())
            .build()
    }

    private val apiService: ApiService by lazy { instance.create(ApiService::class.java) }

    private val psycTestService: PsycTestService by lazy { instance.create(PsycTestService::class.java) }

    @JvmStatic
    fun getInstance(): Retrofit = instance

    @JvmStatic
    fun getApiServiceInstance(): ApiService = apiService

    @JvmStatic
    fun getPsycTestServiceInstance(): PsycTestService = psycTestService
}
