package com.lorviza.psychological.ui.activity.user.component;

import com.lorviza.psychological.ui.activity.user.AccountAct;
import com.lorviza.psychological.ui.activity.user.AccountAct_MembersInjector;
import com.lorviza.psychological.ui.activity.user.module.AccountModule;
import com.lorviza.psychological.ui.activity.user.module.AccountModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.user.module.AccountModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.user.presenter.AccountPresenter;
import com.lorviza.psychological.ui.activity.user.presenter.AccountPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter and a new AccountBiz. Nothing is kept between calls.
 */
public final class DaggerAccountComponent implements AccountComponent {

    private AccountModule accountModule;

    private DaggerAccountComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /// 获取Presenter
    private AccountPresenter getAccountPresenter() {
        // The presenter receives only the view here. The biz goes to the activity separately.
        return AccountPresenter_Factory.newAccountPresenter(AccountModule_ProvideViewFactory.proxyProvideView(accountModule));
    }

    // 从Builder中取出Module
    private void initialize(Builder builder) {
        this.accountModule = builder.accountModule;
    }

    @Override
    public void inject(AccountAct act) {
        injectAccountAct(act);
    }

    /**
     * The presenter is injected before the biz. A null view or biz fails with NullPointerException
     * before that field is set.
     */
    private AccountAct injectAccountAct(AccountAct act) {

        // 通过注入方式，根据Module当中的实现，将View注入到Presenter当中
        AccountAct_MembersInjector.injectPresenter(act, getAccountPresenter());

        // 通过注入方式，由Module生成Biz
        AccountAct_MembersInjector.injectBiz(act, AccountModule_ProvideBizFactory.proxyProvideBiz(accountModule));
        return act;
    }

    public static final class Builder {
        private AccountModule accountModule;

        private Builder() {
        }

        public AccountComponent build() {
            // Checked here because the module holds the view and has no no-argument constructor
            // for the component to use.
            if (accountModule == null) {
                throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountComponent(this);
        }

        public Builder accountModule(AccountModule accountModule) {
            // A null module is rejected at once with NullPointerException, not later in build.
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }
    }
}
