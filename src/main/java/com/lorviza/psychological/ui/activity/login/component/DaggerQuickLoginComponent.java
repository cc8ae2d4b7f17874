/*
 * Supplies QuickLoginActivity's presenter and biz from a QuickLoginModule. A Builder must be given
 * the module before build, which throws when it is missing; the component stores it, and inject
 * creates a LoginPresenter around the module's view and assigns it, then the module's biz, through
 * QuickLoginActivity_MembersInjector.
 */
package com.lorviza.psychological.ui.activity.login.component;

import com.lorviza.psychological.ui.activity.login.QuickLoginActivity;
import com.lorviza.psychological.ui.activity.login.QuickLoginActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.login.module.QuickLoginModule;
import com.lorviza.psychological.ui.activity.login.module.QuickLoginModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.login.module.QuickLoginModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter;

import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter and a new biz.
 */
public final class DaggerQuickLoginComponent implements QuickLoginComponent {

    private QuickLoginModule quickLoginModule;

    private DaggerQuickLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /// 获取Presenter
    private LoginPresenter getLoginPresenter() {
        // Reuses LoginPresenter, the same class the other login components use, with the quick
        // login view from the module.
        return new LoginPresenter(QuickLoginModule_ProvideViewFactory.proxyProvideView(quickLoginModule));
    }

    // 从Builder中取出Module
    private void initialize(Builder builder) {
        this.quickLoginModule = builder.quickLoginModule;
    }

    @Override
    public void inject(QuickLoginActivity act) {
        // Works only by side effect on act; the returned activity is not used.
        injectQuickLoginActivity(act);
    }

    private QuickLoginActivity injectQuickLoginActivity(QuickLoginActivity act) {

        // 通过注入方式，根据Module当中的实现，将View注入到Presenter当中
        QuickLoginActivity_MembersInjector.injectPresenter(act, getLoginPresenter());

        // 通过注入方式，由Module生成Biz
        QuickLoginActivity_MembersInjector.injectBiz(act, QuickLoginModule_ProvideBizFactory.proxyProvideBiz(quickLoginModule));
        return act;
    }

    public static final class Builder {
        private QuickLoginModule quickLoginModule;

        private Builder() {
        }

        public QuickLoginComponent build() {
            if (quickLoginModule == null) {
                // Thrown when quickLoginModule(...) was skipped, naming the module class in the
                // message.
                throw new IllegalStateException(QuickLoginModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerQuickLoginComponent(this);
        }

        public Builder quickLoginModule(QuickLoginModule quickLoginModule) {
            // A null module fails here at once with a NullPointerException, so build only checks
            // for a module that was never set.
            this.quickLoginModule = Preconditions.checkNotNull(quickLoginModule);
            return this;
        }
    }
}
