/*
 * Supplies LoginAct's presenter and biz from a LoginModule. The Builder must be given the module
 * before build, or build throws; the component stores it, and inject builds a LoginPresenter on
 * the module's view, then writes the presenter and the module's biz into the activity through
 * LoginAct_MembersInjector.
 */
package com.lorviza.psychological.ui.activity.login.component;

import com.lorviza.psychological.ui.activity.login.LoginAct;
import com.lorviza.psychological.ui.activity.login.LoginAct_MembersInjector;
import com.lorviza.psychological.ui.activity.login.module.LoginModule;
import com.lorviza.psychological.ui.activity.login.module.LoginModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.login.module.LoginModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter;

import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter and a new biz.
 */
public final class DaggerLoginComponent implements LoginComponent {

    private LoginModule loginModule;

    private DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /// 获取Presenter
    private LoginPresenter getLoginPresenter() {
        // Wraps the view from the module; the presenter has no other dependency here.
        return new LoginPresenter(LoginModule_ProvideViewFactory.proxyProvideView(loginModule));
    }

    // 从Builder中取出Module
    private void initialize(Builder builder) {
        this.loginModule = builder.loginModule;
    }

    @Override
    public void inject(LoginAct act) {
        // Fills the activity's fields in place; the returned activity is ignored.
        injectLoginAct(act);
    }

    private LoginAct injectLoginAct(LoginAct act) {

        // 通过注入方式，根据Module当中的实现，将View注入到Presenter当中
        LoginAct_MembersInjector.injectPresenter(act, getLoginPresenter());

        // 通过注入方式，由Module生成Biz
        LoginAct_MembersInjector.injectBiz(act, LoginModule_ProvideBizFactory.proxyProvideBiz(loginModule));
        return act;
    }

    public static final class Builder {
        private LoginModule loginModule;

        private Builder() {
        }

        public LoginComponent build() {
            if (loginModule == null) {
                // Reached when loginModule(...) was never called, with a message naming the module
                // class.
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder loginModule(LoginModule loginModule) {
            // checkNotNull turns a null module into an immediate NullPointerException instead of a
            // later failure in build.
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }
    }
}
