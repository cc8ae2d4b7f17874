/*
 * Implements PayComponent by keeping the PayModule handed to its Builder and using it to fill a
 * PayAct's presenter and biz fields. Callers go builder(), payModule(module), build(), then
 * inject(act); build() refuses to run without the module.
 */
package com.lorviza.psychological.ui.activity.pay.component;

import com.lorviza.psychological.ui.activity.pay.PayAct;
import com.lorviza.psychological.ui.activity.pay.PayAct_MembersInjector;
import com.lorviza.psychological.ui.activity.pay.module.PayModule;
import com.lorviza.psychological.ui.activity.pay.module.PayModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.pay.module.PayModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.pay.presenter.PayPresenter;
import com.lorviza.psychological.ui.activity.pay.presenter.PayPresenter_Factory;

import dagger.internal.Preconditions;

public final class DaggerPayComponent implements PayComponent {

    private PayModule payModule;

    private DaggerPayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private PayPresenter getPayPresenter() {
        // Builds a new PayPresenter on each call, passing the view taken from the module.
        return PayPresenter_Factory.newPayPresenter(PayModule_ProvideViewFactory.proxyProvideView(payModule));
    }

    private void initialize(Builder builder) {
        this.payModule = builder.payModule;
    }

    @Override
    public void inject(PayAct payAct) {
        injectPayAct(payAct);
    }

    private PayAct injectPayAct(PayAct instance) {
        // Presenter first, biz second; the component does not pass the biz to the presenter.
        PayAct_MembersInjector.injectPresenter(instance, getPayPresenter());
        PayAct_MembersInjector.injectBiz(instance, PayModule_ProvideBizFactory.proxyProvideBiz(payModule));
        return instance;
    }

    public static final class Builder {
        private PayModule payModule;

        private Builder() {
        }

        public PayComponent build() {
            if (payModule == null) {
                throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPayComponent(this);
        }

        public Builder payModule(PayModule payModule) {
            // A null module throws right here, so build() only ever sees a module that was set or
            // none at all.
            this.payModule = Preconditions.checkNotNull(payModule);
            return this;
        }
    }
}
