/*
 * Drives the login screens by checking the typed input, sending login, authorization and SMS-code
 * requests through the injected LoginBiz, and reporting loading state and messages back to the
 * View. Each successful login stores the returned token in AccountHelper and then calls
 * getRongToken. getRongToken fetches the RongCloud credentials, connects RongIM, caches the user
 * and opens MainActivity. setBiz must be called before any request method, because every request
 * goes through the biz field. Sending an SMS code is a two-step chain: getLoginAuthorization
 * fetches an access token and hands it to getPhoneCode.
 */
package com.lorviza.psychological.ui.activity.login.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.bean.QuckLoginInfo;
import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.chen.mvvpmodule.util.AccountHelper;
import com.chen.mvvpmodule.util.StringUtils;
import com.chen.mvvpmodule.util.ToastUtils;
import com.lorviza.psychological.bean.RongInfoBean;
import com.lorviza.psychological.common.im.IMManager;
import com.lorviza.psychological.common.im.bean.CountryInfo;
import com.lorviza.psychological.common.im.bean.UserCacheInfo;
import com.lorviza.psychological.common.im.sp.UserCache;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.coom.MyApplication;
import com.lorviza.psychological.http.PostData;
import com.lorviza.psychological.ui.activity.login.LoginAccountAct;
import com.lorviza.psychological.ui.activity.login.SelectCountryAct;
import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;
import com.lorviza.psychological.ui.activity.login.contract.LoginContract;
import com.lorviza.psychological.ui.activity.login.event.LoginSuccessEvent;
import com.lorviza.psychological.ui.activity.login.model.LoginByLocalPhoneBean;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter implements LoginContract.LoginPresenter {

    /**
     * Screen that receives loading state, messages, navigation requests and the code update; it is
     * set once in the constructor.
     */
    LoginContract.View view;
    /**
     * Supplied through setBiz rather than the constructor, so it is null until then and any
     * request made before setBiz throws a NullPointerException.
     */
    LoginBiz biz;
    /**
     * Local store where getRongToken saves the user's IM id, token, phone number and password once
     * RongIM connects.
     */
    private final UserCache userCache;

    @Inject
    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        userCache = new UserCache(MyApplication.getInstance());
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // The cast throws ClassCastException if anything other than a LoginBiz is passed in.
        this.biz = (LoginBiz) biz;
    }

    @Override
    public void toLoginIphone() {

    }

    @Override
    public void toLoginWei(QuckLoginInfo info, String openId, String unionId) {

    }

    @Override
    public void toLoginQQ() {

    }

    @Override
    public void toCheckAgreement(boolean ischeck) {

    }

    @Override
    public void loginByPhone(String phone, String code) {
        // The checks run in order and stop at the first empty field, so only one message is shown,
        // no request is sent and the loading indicator is never turned on.
        if (StringUtils.isEmpty(phone)) {
            view.showMsg("手机号未填写");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            view.showMsg("验证码未填写");
            return;
        }
        view.loading(true);
        RequestBody body = PostData.phoneLogin(phone, code);
        biz.phoneLogin(body, new BaseBiz.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                // The stored token joins the token type and the access token with one space; for
                // example, type "T" and token "abc" give "T abc".
                info.setToken(info.getToken_type() + " " + info.getAccess_token());
                AccountHelper.setUserToken(info);
                // The loading indicator stays on here because getRongToken turns it on again and
                // clears it on every outcome. This login path caches an empty password.
                getRongToken("");
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void loginByPassword(String account, String password) {
        if (StringUtils.isEmpty(account)) {
            view.showMsg("登录账号未填写");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            view.showMsg("登录密码没有填写未填写");
            return;
        }
        view.loading(true);
        RequestBody body = PostData.accountLogin(account, password);
        biz.accountLogin(body, new BaseBiz.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                view.loading(false);
                info.setToken(info.getToken_type() + " " + info.getAccess_token());
                AccountHelper.setUserToken(info);
                // This is the one path that passes the real password on, so the password ends up
                // in the UserCacheInfo saved after RongIM connects.
                getRongToken(password);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void loginByLocalPhoneNumber(LoginByLocalPhoneBean bean) {
        // There is no input check on this path; the bean goes to the biz as it is.
        view.loading(true);
        biz.loginByLocalPhoneNumber(bean, new BaseBiz.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                view.loading(false);
                info.setToken(info.getToken_type() + " " + info.getAccess_token());
                AccountHelper.setUserToken(info);
                getRongToken("");
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void toHelp() {

    }

    /**
     * Second stage of every login: it asks the server for RongCloud credentials, connects RongIM
     * and finishes the login once connected. The password argument is stored only in the user
     * cache and is not sent by this method.
     */
    public void getRongToken(String password) {
        view.loading(true);
        biz.getRongToken(new BaseBiz.Callback<RongInfoBean>() {
            @Override
            public void onSuccess(RongInfoBean bean) {
                // An empty app key counts as a failed login, so the user sees a retry toast and no
                // IM connection is attempted.
                if (TextUtils.isEmpty(bean.getAppKey())) {
                    view.loading(false);
                    ToastUtils.shortToast("登录失败，请重试。");
                    return;
                }
                // The app key and token are cached, and IMManager is initialized, before
                // RongIM.connect is called with that token.
                AccountHelper.updateRongCloudCache(bean.getAppKey(), bean.getToken());
                IMManager.getInstance().init(MyApplication.getContext());
                RongIM.connect(bean.getToken(), new RongIMClient.ConnectCallback() {
                    @Override
                    public void onSuccess(String userId) {
                        view.loading(false);
                        // Builds the cache entry from the user the login call just stored, with an
                        // empty name and a fresh CountryInfo.
                        UserInfo userInfo = AccountHelper.getUser();
                        //分别是存入用户ID   token   手机号    密码   用户名称
                        UserCacheInfo info1 = new UserCacheInfo(userId, AccountHelper.getUser().getRongCloudToken(), userInfo.getPhoneNumber(), password, "", new CountryInfo());
                        userCache.saveUserCache(info1);
                        Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
                        // The intent is started from the application context, which requires
                        // NEW_TASK; CLEAR_TASK removes the existing task so the login screens are
                        // not left beneath MainActivity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.getInstance().startActivity(intent);
                        EventBus.getDefault().post(new LoginSuccessEvent());
                        // If MyApplication holds a phoneHelper, its login page is closed and its
                        // auth listener is removed.
                        if (MyApplication.phoneHelper != null) {
                            MyApplication.phoneHelper.quitLoginPage();
                            MyApplication.phoneHelper.setAuthListener(null);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                        view.loading(false);
                        // A failed IM connection undoes the login: RongIM is logged out and the
                        // saved account token is cleared, so the user is left logged out.
                        RongIM.getInstance().logout();
                        AccountHelper.clearUserToken();
                        ToastUtils.shortToast("登录失败，请重试。");
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {

                    }
                });
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void toGetPhoneType(String phone) {
        view.startAct(SelectCountryAct.class, null);
    }

    @Override
    public void toAccountLogin() {
        view.startAct(LoginAccountAct.class, null);
    }

    @Override
    public void getLoginAuthorization(String CountryCode, String PhoneNumber) {
        // An empty country code returns silently with no message, while an empty phone number
        // shows one.
        if (StringUtils.isEmptyOrNull(CountryCode)) return;
        if (StringUtils.isEmptyOrNull(PhoneNumber)) {
            view.showMsg("请输入手机号码");
            return;
        }
        view.loading(true);
        // The authorization request takes no user input, and its access token is passed only to
        // getPhoneCode to sign the SMS request.
        RequestBody body = PostData.loginAuthorization();
        biz.loginAuthorization(body, new BaseBiz.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                // Loading is turned off here and straight back on by getPhoneCode.
                view.loading(false);
                getPhoneCode(CountryCode, PhoneNumber, info.getAccess_token());
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void getPhoneCode(String CountryCode, String PhoneNumber, String Token) {
        // Repeats the checks from getLoginAuthorization because getPhoneCode can also be called
        // directly through the contract.
        if (StringUtils.isEmptyOrNull(CountryCode)) return;
        if (StringUtils.isEmptyOrNull(PhoneNumber)) {
            view.showMsg("请输入手机号码");
            return;
        }
        view.loading(true);
        // The first entry of Constant.Phone_Code_Type sets the code type for this request.
        RequestBody body = PostData.sendSmsVerifyCode(CountryCode, Constant.Phone_Code_Type[0], PhoneNumber);
        // The raw access token gets a fixed "Bearer " prefix here, whereas login tokens use the
        // token type the server returns.
        biz.sendSmsVerifyCode("Bearer " + Token, body, new BaseBiz.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The View is told to update the code only on success; a failure just clears the
                // loading indicator.
                view.upDateCode();
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

}
