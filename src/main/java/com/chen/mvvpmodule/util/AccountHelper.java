/*
 * Keeps the signed-in user's UserInfo as one in-memory copy held by a static instance, and
 * persists it through SharedPreferencesHelper. init must run first: it creates the instance and
 * loads any stored user, so later reads come from the cache. getUser loads from storage on demand
 * and otherwise creates an empty UserInfo, so every getter and setter works on the same object.
 * The setters each change one or more fields and write the whole object back. clearUserCache drops
 * both the memory copy and the stored entry, so the next getUser starts empty.
 */
package com.chen.mvvpmodule.util;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.util.sharePreferences.SharedPreferencesHelper;

/**
 * 账户信息
 *
 */
public final class AccountHelper {

    /**
     * Set only by init; the public methods other than getInformation dereference it, so they need
     * init to have run.
     */
    private static AccountHelper instances;
    /**
     * Null means not loaded yet; the next getUser fills it from storage or with an empty object.
     */
    private UserInfo user;
    /**
     * Static so that the static methods can hand it to SharedPreferencesHelper; only the
     * constructor writes it.
     */
    private static Application application;

    private AccountHelper(Application application) {
        AccountHelper.application = application;
    }

    public static void init(Application application) {
        // Calling init again replaces the instance, which drops the cached user so that the next
        // read reloads it from storage.
        instances = new AccountHelper(application);
        // 持久化的数据优先进行初始化
        getUser();
    }

    /**
     * 判断用户是否登陆
     *
     * @return true 代表登陆成功
     */
    public static boolean isLogin() {
        // Only the token field decides login state, so both null and "" count as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        return getUser().getToken();
    }

    public static String getAccessToken() {
        return getUser().getAccess_token();
    }

    public static String getRefreshToken() {
        return getUser().getRefresh_token();
    }

    public static void setUserToken(UserInfo accountRsp) {
        // Copies only the five token fields onto the cached user and keeps its profile fields; the
        // save result is only logged.
        UserInfo user = getUser();
        user.setAccess_token(accountRsp.getAccess_token());
        user.setRefresh_token(accountRsp.getRefresh_token());
        user.setExpires_in(accountRsp.getExpires_in());
        user.setToken_type(accountRsp.getToken_type());
        user.setToken(accountRsp.getToken());
        Log.e("save",""+SharedPreferencesHelper.save(application,user));
    }

    public static void clearUserToken() {
        // Nulling the token makes isLogin false, while the access and refresh tokens stay stored.
        getUser().setToken(null);
        SharedPreferencesHelper.save(application, instances.user);
    }
    public static void clearUserToken(String token) {
        // Writes the given value into the token field, replacing the current one, and saves.
        getUser().setToken(token);
        SharedPreferencesHelper.save(application, instances.user);
    }

    public static void setPsychologicalTestUserId(Long id) {
        getUser().setPsychologicalTestUserId(id);
        SharedPreferencesHelper.save(application, instances.user);
    }

    public static void setAccessToken(String accessToken) {
        getUser().setAccess_token(accessToken);
        SharedPreferencesHelper.save(application, instances.user);
    }
    public static void setToken(String accessToken) {
        getUser().setToken(accessToken);
        SharedPreferencesHelper.save(application, instances.user);
    }

    public static void setRefreshToken(String tokenType) {
        getUser().setRefresh_token(tokenType);
        SharedPreferencesHelper.save(application, instances.user);
    }

    public static void setTokenType(String tokenType) {
        getUser().setToken_type(tokenType);
        SharedPreferencesHelper.save(application, instances.user);
    }

    /**
     * 获取当前登陆用户的id
     *
     * @return 当前用户的id
     */
    public static String getUserId() {
        return getUser().getId();
    }

    /**
     * 获取当前登陆用户的信息，如果未登陆，则返回一个空的对象，将所有的字段设置为默认值
     * 返回的是内存中的缓存，不会返回Null
     * 同步信息
     *
     * @return 获取登陆用户成功返回对象，未登陆获取一个生命的对象
     */
    public static synchronized UserInfo getUser() {
        // 进行读取判断
        if (instances.user == null) {
            // 本地加载并返回
            instances.user = SharedPreferencesHelper.loadFormSource(application, UserInfo.class);
        }
        // Reached when storage holds no user. The empty object means callers never get null, and
        // it is written to storage only when a later setter or update saves it.
        if (instances.user == null) {
            instances.user = new UserInfo();
        }
        return instances.user;
    }

    /**
     * 获取当前登陆用户的信息，如果未登陆，则返回一个空的对象，将所有的字段设置为默认值
     * 返回的是内存中的缓存，不会返回Null
     * 同步信息
     *
     * @return 获取登陆用户成功返回对象，未登陆获取一个生命的对象
     */
    public static synchronized UserInfo getInformation() {
        // 如果单例都没有初始化的话。直接返回一个初始数据
        if (instances == null){
            // Before init a new empty UserInfo is returned on each call and is not cached, so
            // changes made to it are lost.
            return new UserInfo();
        }
        // 进行读取判断
        if (instances.user == null) {
            // 本地加载并返回
            instances.user = SharedPreferencesHelper.loadFormSource(application, UserInfo.class);
        }
        if (instances.user == null) {
            instances.user = new UserInfo();
        }
        return instances.user;
    }


    /**
     * 保证我们的缓存一定刷新
     * 在这里更新后取出来的数据就是新的，
     */
    public static void updateUserCache(UserInfo info) {

        if (info == null) return;
        if (getUser() == null) return;

        // If info is the cached object itself, nothing is copied or saved, so a caller that edited
        // the cached object directly gets no save from this call. Otherwise twelve profile fields
        // are copied, and the tokens and other fields stay as they are.
        if (instances.user != info) {
            // 赋值
            instances.user.setId(info.getId());
            instances.user.setCompanyId(info.getCompanyId());
            instances.user.setCompanyName(info.getCompanyName());
            instances.user.setNickName(info.getNickName());
            instances.user.setUserName(info.getUserName());
            instances.user.setPhoneNumber(info.getPhoneNumber());
            instances.user.setHeadImageUrl(info.getHeadImageUrl());
            instances.user.setSexType(info.getSexType());
            instances.user.setSexTypeName(info.getSexTypeName());
            instances.user.setBirthday(info.getBirthday());
            instances.user.setDescription(info.getDescription());
            instances.user.setCreatedDate(info.getCreatedDate());
            SharedPreferencesHelper.save(application, instances.user);
        }
    }

    public static void updateRongCloudCache(String rongCloudAppKey, String rongCloudToken) {

        if(getUser() == null) return;

        // 加载一下
        if (instances.user == null)
            getUser();

        // 赋值
        instances.user.setRongCloudAppKey(rongCloudAppKey);
        // Both values are written together, then the whole user is saved again.
        instances.user.setRongCloudToken(rongCloudToken);

        // 数据重新写入持久
        SharedPreferencesHelper.save(application, instances.user);
    }

    /**
     * 清空缓存
     */
    public static void clearUserCache() {
        // The next getUser reloads from storage; because the next line removes the stored entry,
        // that reload yields an empty UserInfo.
        instances.user = null;
        SharedPreferencesHelper.remove(application, UserInfo.class);
    }

    private static void clearAndPostBroadcast(final Application context) {
    }


    /**
     * 更新信息
     *
     * @param user 新的用户信息接口
     */
    public static void login(UserInfo user) {
        // Only the profile fields are updated here; tokens are set separately, for example through
        // setUserToken.
        updateUserCache(user);
    }
}
