/*
 * Implements SubmitOrderComponent: it stores the SubmitOrderModule given to its Builder and, on
 * inject, gives a SubmitOrderAct a new SubmitOrderPresenter and a biz from that module. The only
 * way in is builder(), which must receive the module before build() succeeds. No presenter is kept
 * between injections, so injecting twice yields two presenters.
 */
package com.lorviza.psychological.ui.activity.pay.component;

import com.lorviza.psychological.ui.activity.pay.SubmitOrderAct;
import com.lorviza.psychological.ui.activity.pay.SubmitOrderAct_MembersInjector;
import com.lorviza.psychological.ui.activity.pay.module.SubmitOrderModule;
import com.lorviza.psychological.ui.activity.pay.module.SubmitOrderModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.pay.module.SubmitOrderModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.pay.presenter.SubmitOrderPresenter;
import com.lorviza.psychological.ui.activity.pay.presenter.SubmitOrderPresenter_Factory;

import dagger.internal.Preconditions;

public final class DaggerSubmitOrderComponent implements SubmitOrderComponent {

    /**
     * Copied from the builder in initialize and read by both the presenter and biz steps.
     */
    private SubmitOrderModule submitOrderModule;

    private DaggerSubmitOrderComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private SubmitOrderPresenter getSubmitOrderPresenter() {
        // The presenter is built with the view taken from the module; no biz is passed to it.
        return SubmitOrderPresenter_Factory.newSubmitOrderPresenter(SubmitOrderModule_ProvideViewFactory.proxyProvideView(submitOrderModule));
    }

    private void initialize(Builder builder) {
        this.submitOrderModule = builder.submitOrderModule;
    }

    @Override
    public void inject(SubmitOrderAct submitOrderAct) {
        injectSubmitOrderAct(submitOrderAct);
    }

    private SubmitOrderAct injectSubmitOrderAct(SubmitOrderAct instance) {
        SubmitOrderAct_MembersInjector.injectPresenter(instance, getSubmitOrderPresenter());
        // The biz goes into the activity as its own field, asked of the module on every inject.
        SubmitOrderAct_MembersInjector.injectBiz(instance, SubmitOrderModule_ProvideBizFactory.proxyProvideBiz(submitOrderModule));
        return instance;
    }

    public static final class Builder {
        private SubmitOrderModule submitOrderModule;

        private Builder() {
        }

        public SubmitOrderComponent build() {
            // A missing module is reported here, with the module's class name in the message.
            if (submitOrderModule == null) {
                throw new IllegalStateException(SubmitOrderModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSubmitOrderComponent(this);
        }

        public Builder submitOrderModule(SubmitOrderModule submitOrderModule) {
            this.submitOrderModule = Preconditions.checkNotNull(submitOrderModule);
            return this;
        }
    }
}
