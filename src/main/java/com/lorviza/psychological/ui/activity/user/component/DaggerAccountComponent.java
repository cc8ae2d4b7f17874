/*
 * A Dagger component that fills AccountAct's presenter and biz from a single AccountModule. The
 * Builder must receive a non-null module before build(). inject() then creates a fresh
 * AccountPresenter around the module's view and sets it on the activity, followed by the module's
 * biz.
 */
package com.lorviza.psychological.ui.activity.user.component;

import com.lorviza.psychological.ui.activity.user.AccountAct;
import com.lorviza.psychological.ui.activity.user.AccountAct_MembersInjector;
import com.lorviza.psychological.ui.activity.user.module.AccountModule;
import com.lorviza.psychological.ui.activity.user.module.AccountModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.user.module.AccountModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.user.presenter.AccountPresenter;

import dagger.internal.Preconditions;

public final class DaggerAccountComponent implements AccountComponent {
    private AccountModule accountModule;

    private DaggerAccountComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on every call, so each inject() gives the activity its own instance.
     */
    private AccountPresenter getAccountPresenter() {
        return new AccountPresenter(AccountModule_ProvideViewFactory.proxyProvideView(accountModule));
    }

    private void initialize(Builder builder) {
        this.accountModule = builder.accountModule;
    }

    @Override
    public void inject(AccountAct act) {
        injectAccountAct(act);
    }

    private AccountAct injectAccountAct(AccountAct act) {
        AccountAct_MembersInjector.injectPresenter(act, getAccountPresenter());
        AccountAct_MembersInjector.injectBiz(act, AccountModule_ProvideBizFactory.proxyProvideBiz(accountModule));
        return act;
    }

    public static final class Builder {
        private AccountModule accountModule;

        private Builder() {
        }

        public AccountComponent build() {
            // Building without calling accountModule() fails here with an IllegalStateException
            // naming the module class, rather than later during injection.
            if (accountModule == null) {
                throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountComponent(this);
        }

        public Builder accountModule(AccountModule accountModule) {
            // checkNotNull rejects a null module immediately.
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }
    }
}
