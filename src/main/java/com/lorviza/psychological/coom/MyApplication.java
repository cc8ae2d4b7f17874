/*
 * Application subclass that wires up process-wide services at startup. attachBaseContext installs
 * MultiDex, and then onCreate stores the instance in the static sContext, which getContext and
 * getInstance both return. It then initializes the account and utility helpers and uses the cached
 * user plus a stored version flag to decide whether to start IMManager. After that it registers
 * crash reporting, the customer-service SDK, default refresh header and footer creators, and map
 * privacy consent. getProxy lazily builds one video cache proxy shared across the application.
 */
package com.lorviza.psychological.coom;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.chen.mvvpmodule.base.MvpApplication;
import com.chen.mvvpmodule.util.AccountHelper;
import com.chen.mvvpmodule.util.Util;
import com.chen.mvvpmodule.util.sharePreferences.SPUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.lorviza.psychological.comm.base.BaseApplication;
import com.lorviza.psychological.common.im.IMManager;
import com.lorviza.psychological.common.manager.BaseActivityLifecycleCallbacks;
import com.lorviza.psychological.widget.video.MyFileNameGenerator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.apiUtils.SobotBaseUrl;
import com.tencent.bugly.crashreport.CrashReport;

public class MyApplication extends MvpApplication {
    private static MyApplication sContext;

    //一键登陆
    public static PhoneNumberAuthHelper phoneHelper;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes from secondary dex
        // files can load during the rest of startup.
        MultiDex.install(this);
    }

    private HttpProxyCacheServer proxy;  //声明一个HttpProxyCacheServer对象

    public static MyApplication getContext() {
        return sContext;
    }

    public static MyApplication getInstance() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first in onCreate because IMManager.init below reads it through getContext.
        sContext = this;
        BaseApplication.initContext(MyApplication.this);
        if (Build.VERSION.SDK_INT >= 14) {
            registerActivityLifecycleCallbacks(new BaseActivityLifecycleCallbacks());
        }
        SobotBaseUrl.setApi_Host("https://api.sobot.com");
        setDebug(Constant.IS_DEBUG);

        // These calls must stay ahead of the AccountHelper.getUser check below, which reads the
        // cached user.
        AccountHelper.init(this);
        Util.init(this);

        //融云AppKey为空 证明该应用没有使用或者为未登录状态
        if (TextUtils.isEmpty(AccountHelper.getUser().getRongCloudAppKey())) {
            // With no IM app key, the cached user is cleared and IMManager is never started in
            // this run.
            AccountHelper.clearUserCache();
        } else {
            //第一次登录 不会在此处初始化所需要的东西 方便完成隐私协议
            if (!isFirstLogin()) {
                //初始化融云
                IMManager.getInstance().init(getContext());
            }
        }
        // 初始化bugly
        CrashReport.initCrashReport(getApplicationContext());

        //智齿
        ZCSobotApi.initSobotSDK(this, "SOBOT_APP_KEY_PLACEHOLDER", "");

        initSmartRefresh();

        /**
         * 高德隐私合规设置
         */
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        // The location client and the search services both get the privacy-shown and
        // privacy-agreed flags set to true.
        AMapLocationClient.updatePrivacyAgree(getContext(), true);
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }

    private boolean isFirstLogin() {
        // A missing value falls back to 1, so a fresh install counts as first login; any other
        // stored number, e.g. 2, returns false and lets IMManager start.
        int versionInfo = SPUtils.getInstance("_preferences_init").getInt("version_key30013", 1);
        return versionInfo == 1;
    }

    /*全局设置刷新头部和尾部*/
    private void initSmartRefresh() {
        /*刷新头部*/
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader classicsHeader = new ClassicsHeader(context);
            // Besides building the header, this creator turns on over-scroll drag for each layout
            // and blocks load-more while the content does not fill the view.
            layout.setEnableOverScrollDrag(true);
            layout.setEnableLoadMoreWhenContentNotFull(false);
            //这里统一设置背景 全局修改的话头部和尾部一起修改
            classicsHeader.setBackgroundColor(Color.parseColor("#eaeaea"));
            return classicsHeader;
        });
        //设置 Footer 为 经典 样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //全局设置（优先级最低）
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            classicsFooter.setBackgroundColor(Color.parseColor("#eaeaea"));
            return classicsFooter;
        });
    }

    /**
     * 从缓存代理中获得{@link HttpProxyCacheServer}.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast requires the application object to be MyApplication; the proxy is stored on it,
        // so every caller shares one instance.
        MyApplication app = (MyApplication) context.getApplicationContext();
        HttpProxyCacheServer cacheProxy = app.proxy;
        return cacheProxy == null ? (app.proxy = app.newProxy()) : cacheProxy;
    }

    /**
     * 创建一个新的{@link HttpProxyCacheServer}
     *
     * @return HttpProxyCacheServer
     */
    private HttpProxyCacheServer newProxy() {
        // 1024 * 1024 * 1024 = 1,073,741,824 bytes, which still fits in an int.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .fileNameGenerator(new MyFileNameGenerator())
                .build();
    }
}
