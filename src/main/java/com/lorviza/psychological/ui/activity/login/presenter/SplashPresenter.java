/*
 * Renews the stored login from the splash screen. refreshToken sends the saved refresh token
 * through SplashBiz, stores the new token in AccountHelper and posts RefreshTokenSuccessEvent, or
 * closes the screen through the View on failure. No loading indicator is shown, and setBiz must be
 * called first.
 */
package com.lorviza.psychological.ui.activity.login.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.http.PostData;
import com.lorviza.psychological.ui.activity.login.biz.SplashBiz;
import com.lorviza.psychological.ui.activity.login.contract.SplashContract;
import com.lorviza.psychological.ui.activity.login.event.RefreshTokenSuccessEvent;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SplashPresenter implements SplashContract.Presenter {

    SplashContract.View view;
    SplashBiz biz;

    @Inject
    public SplashPresenter(SplashContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.biz = (SplashBiz) biz;
    }

    @Override
    public void refreshToken() {
        // Reads the refresh token from AccountHelper at call time, so it uses whatever the last
        // login or refresh saved.
        RequestBody body = PostData.refreshToken(AccountHelper.getRefreshToken());
        biz.refreshToken(body, new BaseBiz.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                // Uses the same token format as the login paths: the type, one space, then the
                // access token.
                info.setToken(info.getToken_type() + " " + info.getAccess_token());
                AccountHelper.setUserToken(info);
                // Success is announced only through EventBus, never through the View.
                EventBus.getDefault().post(new RefreshTokenSuccessEvent());
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.finishAct();
            }
        });
    }
}
