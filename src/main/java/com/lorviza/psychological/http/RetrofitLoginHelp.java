/*
 * Builds Retrofit ApiService instances on top of a configured OkHttpClient and hands them out
 * through two lazily filled static slots. The private constructor sets up an HTTP cache in the app
 * cache directory, timeouts and a connection pool. It then adds the login, token and cache-rewrite
 * interceptors in that order and binds Gson and RxJava2 adapters to the common base URL. logout
 * empties only the secretApi slot, so the next getSecretApi call builds a fresh client.
 */
package com.lorviza.psychological.http;

import android.content.Context;

import com.chen.mvvpmodule.base.MvpApplication;
import com.chen.mvvpmodule.util.NetworkUtil;
import com.lorviza.psychological.common.api.LoginInterceptor;
import com.lorviza.psychological.common.api.TokenInterceptor;
import com.lorviza.psychological.coom.Constant;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitLoginHelp {

    public static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=86400";//离线时的缓存的过期时间
    /**
     * 60 * 60 * 24 = 86,400 seconds, one day.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 1L;//离线缓存过期时间(秒)
    /**
     * Used as the cache size limit: 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static final int CACHE_TIMEOUT = 10 * 1024 * 1024;//缓存文件最多10兆
    public static final int DEFAULT_TIMEOUT = 60;//默认超时时间

    private static ApiService openApi;
    private static ApiService secretApi;

    private static final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // 无网络时 强制使用缓存
            if (!NetworkUtil.isNetWorkAvailable(MvpApplication.getInstance())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(request);
            // Connectivity is checked again after the call, so the header branch follows the state
            // at response time.
            if (NetworkUtil.isNetWorkAvailable(MvpApplication.getInstance())) {
                return response.newBuilder()
                        .header("Cache-Control", "application/json;charset=UTF-8")
                        .removeHeader("Pragma")
                        .build();
            } else {
                //无网络时，只使用缓存，过期时间为1天
                return response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    private static long CONNECT_TIMEOUT = 60;
    private static long READ_TIMEOUT = 10;
    private static long WRITE_TIMEOUT = 10;
    private Retrofit retrofit;
    private Cache cache = null;
    private File httpCacheDirectory;
    /**
     * Captured once when the class is first loaded; the constructor's getCacheDir call relies on
     * the application instance existing at that moment.
     */
    private static Context mContext = MvpApplication.getInstance();

    private RetrofitLoginHelp() {
        if (httpCacheDirectory == null) {
            httpCacheDirectory = new File(mContext.getCacheDir(), "chenJian_cache");
        }
        // If Cache creation throws, cache stays null and the client is built without a cache.
        try {
            if (cache == null) {
                cache = new Cache(httpCacheDirectory, CACHE_TIMEOUT);
            }
        } catch (Exception e) {
        }
        Map<String, String> headerMap = new HashMap<>();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The connect timeout is 60 seconds, while reads and writes time out after 10 seconds.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        //设置请求失败时，自动重试
        builder.retryOnConnectionFailure(true);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        //设置连接池大小和超时时间
        ConnectionPool connectionPool = new ConnectionPool(8, 500, TimeUnit.MILLISECONDS);
        builder.connectionPool(connectionPool);

        //添加登录与Token拦截器
        builder.addInterceptor(new LoginInterceptor());
        builder.addInterceptor(new TokenInterceptor());
        builder.cache(cache);
        builder.addInterceptor(mRewriteCacheControlInterceptor);

        // https 使用系统默认的证书校验与主机名校验

        OkHttpClient httpClient = builder.build();
        this.retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())//此处可以自定义gson格式
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持rxjava2
                .baseUrl(Constant.getCommonBaseUrl())
                .build();
    }

    public static ApiService getOpenApi() {
        if (openApi == null) {
            // Each slot gets its own RetrofitLoginHelp, and therefore its own OkHttpClient and
            // connection pool, over the same cache directory.
            openApi = new RetrofitLoginHelp().retrofit.create(ApiService.class);
            return openApi;
        }
        return openApi;
    }

    public static ApiService getSecretApi() {
        if (secretApi == null) {
            secretApi = new RetrofitLoginHelp().retrofit.create(ApiService.class);
            return secretApi;
        }
        return secretApi;
    }

    public static void logout(){
        // openApi is kept; the next getSecretApi call builds a new client and reads the base URL
        // again at that time.
        secretApi = null;
    }


}
