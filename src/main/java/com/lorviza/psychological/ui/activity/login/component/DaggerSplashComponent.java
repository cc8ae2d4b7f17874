package com.lorviza.psychological.ui.activity.login.component;

import com.lorviza.psychological.ui.activity.login.SplashAct;
import com.lorviza.psychological.ui.activity.login.SplashAct_MembersInjector;
import com.lorviza.psychological.ui.activity.login.module.SplashModule;
import com.lorviza.psychological.ui.activity.login.module.SplashModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.login.module.SplashModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.login.presenter.SplashPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter and a new biz.
 */
public final class DaggerSplashComponent implements SplashComponent {

    private SplashModule splashModule;

    private DaggerSplashComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // 从Builder中取出Module
    private void initialize(Builder builder) {
        this.splashModule = builder.splashModule;
    }

    @Override
    public void inject(SplashAct act) {
        injectSplashAct(act);
    }

    private SplashAct injectSplashAct(SplashAct act) {
        // 通过注入方式，根据Module当中的实现，将View注入到Presenter当中
        SplashAct_MembersInjector.injectPresenter(act, SplashPresenter_Factory.newSplashPresenter(
                SplashModule_ProvideViewFactory.proxyProvideView(splashModule)));
        // 通过注入方式，由Module生成Biz
        SplashAct_MembersInjector.injectBiz(act, SplashModule_ProvideBizFactory.proxyProvideBiz(splashModule));
        return act;
    }

    public static final class Builder {
        private SplashModule splashModule;

        private Builder() {
        }

        public SplashComponent build() {
            if (splashModule == null) {
                throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSplashComponent(this);
        }

        public Builder splashModule(SplashModule splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }
    }
}
