/*
 * Launch screen that decides whether to renew the session before opening the main screen. When the
 * account is logged in and holds a refresh token, the presenter requests a new token, and the main
 * screen opens only when a RefreshTokenSuccessEvent arrives over EventBus; otherwise it opens at
 * once. isRegisterEventBus returns true so that event can reach onRefreshTokenSuccess.
 */
package com.lorviza.psychological.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.ui.activity.login.biz.SplashBiz;
import com.lorviza.psychological.ui.activity.login.component.DaggerSplashComponent;
import com.lorviza.psychological.ui.activity.login.contract.SplashContract;
import com.lorviza.psychological.ui.activity.login.event.RefreshTokenSuccessEvent;
import com.lorviza.psychological.ui.activity.login.module.SplashModule;
import com.lorviza.psychological.ui.activity.login.presenter.SplashPresenter;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页：已登录时先刷新token，成功后进入首页；未登录直接进入首页
 */
public class SplashAct extends BaseAct implements SplashContract.View {

    @Inject
    SplashPresenter presenter;
    @Inject
    SplashBiz biz;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_launch);
    }

    @Override
    protected void setup() {
        DaggerSplashComponent.builder()
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
        presenter.setBiz(biz);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both checks must pass: a logged-in account whose refresh token is null or empty skips
        // the refresh and goes straight to the main screen.
        if (AccountHelper.isLogin() && !TextUtils.isEmpty(AccountHelper.getRefreshToken())) {
            presenter.refreshToken();
        } else {
            startMain();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTokenSuccess(RefreshTokenSuccessEvent event) {
        startMain();
    }

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the splash keeps back from the main screen from returning here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        biz.onDestroy();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
