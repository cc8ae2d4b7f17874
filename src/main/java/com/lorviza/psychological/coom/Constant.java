/*
 * Holds fixed app settings: the server root read once from the app.server system property, the
 * page URLs built on that root, the page size, dictionary keys for module, function, consult and
 * SMS code types, and a shared Activity list. Every URL is SERVER plus a suffix, so all of them
 * follow whatever app.server held when the class was loaded. SERVER is declared before the URL
 * fields, which matters because static fields are initialized in textual order.
 */
package com.lorviza.psychological.coom;

import android.app.Activity;

import com.chen.mvvpmodule.base.ChenConstants;

import java.util.List;

/**
 * 常量。服务器地址只取自设置 app.server
 */
public class Constant {

    public static final boolean IS_DEBUG = false;
    public static final boolean IS_LOG = false;

    /**
     * 服务器地址，以 / 结尾
     */
    private static final String SERVER = withSlash(System.getProperty("app.server", "http://127.0.0.1:8080/"));

    //成长社区（调用方追加 api/...）
    public static final String growUpUrl = SERVER + "growup/";
    //心理测评（调用方追加 apiv1/...）
    public static final String psychologicalUrl = SERVER + "psy/";
    //图片
    public static final String imageUrl = SERVER + "files/";
    //用户协议
    public static final String agreementUrl = SERVER + "pages/agreement.html";
    //隐私政策
    public static final String privacyUrl = SERVER + "pages/privacy.html";
    //充值协议
    public static final String rechargeAgreementUrl = SERVER + "pages/recharge.html";
    //咨询须知
    public static final String consultUrl = SERVER + "pages/consult.html";

    /**
     * Number of items asked for per page.
     */
    public static final int PAGESIZE = 20;

    //模块类型：0 首页轮播 1 心理测评 2 生活 3 快捷入口 4 EAP
    public static final String[] moduleTypeId = {"HomeBanner", "PsyTest", "Life", "QuickLink", "Eap"};
    //功能类型
    public static final String[] FuncationTypeId = {"Banner"};
    //咨询方式字典
    public static final String[] Consult_Type = {"ConsultType"};
    //短信类型：0 登录
    public static final int[] Phone_Code_Type = {1};

    /**
     * 与 ChenConstants.activitys 为同一列表
     */
    public static List<Activity> activitys = ChenConstants.activitys;

    /**
     * Returns the bare root ending in /, without the psy/ or growup/ suffix that the other getters
     * and fields add.
     */
    public static String getCommonBaseUrl() {
        return SERVER;
    }

    public static String getPsychologicalUrl() {
        return psychologicalUrl;
    }

    /**
     * 心理测评页，调用方追加临时token
     */
    public static String getPsyTestUrl() {
        // The token is the last query parameter, so the caller appends it directly after token=
        // with no extra separator.
        return SERVER + "pages/psytest.html?token=";
    }

    /**
     * 我的测评页，调用方追加临时token
     */
    public static String getPsyTestUrl2() {
        return SERVER + "pages/psytest-mine.html?token=";
    }

    /**
     * Appends / only when it is missing, so a setting with or without a trailing slash gives the
     * same root and suffixes such as growup/ are never joined without a separator.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
