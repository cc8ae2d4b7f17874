/*
 * Supplies LoginAccountAct's presenter and biz from a LoginAccountModule. The Builder must receive
 * the module before build, which otherwise throws; the component keeps that module and, on inject,
 * builds a LoginPresenter around the module's view and writes it, then the module's biz, into the
 * activity through LoginAccountAct_MembersInjector.
 */
package com.lorviza.psychological.ui.activity.login.component;

import com.lorviza.psychological.ui.activity.login.LoginAccountAct;
import com.lorviza.psychological.ui.activity.login.LoginAccountAct_MembersInjector;
import com.lorviza.psychological.ui.activity.login.module.LoginAccountModule;
import com.lorviza.psychological.ui.activity.login.module.LoginAccountModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.login.module.LoginAccountModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter;

import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter and a new biz.
 */
public final class DaggerLoginAccountComponent implements LoginAccountComponent {

    private LoginAccountModule loginAccountModule;

    private DaggerLoginAccountComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /// 获取Presenter
    private LoginPresenter getLoginPresenter() {
        // The same LoginPresenter class also serves DaggerLoginComponent and
        // DaggerQuickLoginComponent; only the view passed in differs.
        return new LoginPresenter(LoginAccountModule_ProvideViewFactory.proxyProvideView(loginAccountModule));
    }

    // 从Builder中取出Module
    private void initialize(Builder builder) {
        this.loginAccountModule = builder.loginAccountModule;
    }

    @Override
    public void inject(LoginAccountAct act) {
        // The activity returned by injectLoginAccountAct is dropped; only the fields it sets
        // matter.
        injectLoginAccountAct(act);
    }

    private LoginAccountAct injectLoginAccountAct(LoginAccountAct act) {

        // 通过注入方式，根据Module当中的实现，将View注入到Presenter当中
        LoginAccountAct_MembersInjector.injectPresenter(act, getLoginPresenter());

        // 通过注入方式，由Module生成Biz
        LoginAccountAct_MembersInjector.injectBiz(act, LoginAccountModule_ProvideBizFactory.proxyProvideBiz(loginAccountModule));
        return act;
    }

    public static final class Builder {
        private LoginAccountModule loginAccountModule;

        private Builder() {
        }

        public LoginAccountComponent build() {
            if (loginAccountModule == null) {
                // Fails fast and names the module class, e.g. when loginAccountModule(...) was
                // never called before build.
                throw new IllegalStateException(LoginAccountModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginAccountComponent(this);
        }

        public Builder loginAccountModule(LoginAccountModule loginAccountModule) {
            // A null module is rejected here with a NullPointerException, so build's check only
            // catches a module that was never set.
            this.loginAccountModule = Preconditions.checkNotNull(loginAccountModule);
            return this;
        }
    }
}
