/*
 * Implements AddConsultUserComponent by holding one AddConsultUserModule and filling an
 * AddConsultUserAct's fields from it. A caller gets a Builder from builder(), must set the module,
 * then calls build() and inject(act). Nothing is cached: every inject call builds a fresh
 * presenter around the module's view and asks the module for a biz again.
 */
package com.lorviza.psychological.ui.activity.pay.component;

import com.lorviza.psychological.ui.activity.pay.AddConsultUserAct;
import com.lorviza.psychological.ui.activity.pay.AddConsultUserAct_MembersInjector;
import com.lorviza.psychological.ui.activity.pay.module.AddConsultUserModule;
import com.lorviza.psychological.ui.activity.pay.module.AddConsultUserModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.pay.module.AddConsultUserModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.pay.presenter.AddConsultUserPresenter;
import com.lorviza.psychological.ui.activity.pay.presenter.AddConsultUserPresenter_Factory;

import dagger.internal.Preconditions;

public final class DaggerAddConsultUserComponent implements AddConsultUserComponent {

    /**
     * Set once from the builder and never changed; both the presenter's view and the biz come from
     * it.
     */
    private AddConsultUserModule addConsultUserModule;

    private DaggerAddConsultUserComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private AddConsultUserPresenter getAddConsultUserPresenter() {
        // A new presenter on every call, constructed with the view the module provides.
        return AddConsultUserPresenter_Factory.newAddConsultUserPresenter(AddConsultUserModule_ProvideViewFactory.proxyProvideView(addConsultUserModule));
    }

    private void initialize(Builder builder) {
        this.addConsultUserModule = builder.addConsultUserModule;
    }

    @Override
    public void inject(AddConsultUserAct addConsultUserAct) {
        injectAddConsultUserAct(addConsultUserAct);
    }

    private AddConsultUserAct injectAddConsultUserAct(AddConsultUserAct instance) {
        // The presenter is injected before the biz; the component itself never passes the biz to
        // the presenter.
        AddConsultUserAct_MembersInjector.injectPresenter(instance, getAddConsultUserPresenter());
        AddConsultUserAct_MembersInjector.injectBiz(instance, AddConsultUserModule_ProvideBizFactory.proxyProvideBiz(addConsultUserModule));
        return instance;
    }

    public static final class Builder {
        private AddConsultUserModule addConsultUserModule;

        private Builder() {
        }

        public AddConsultUserComponent build() {
            // Fails here rather than on the first inject, since the module is the only source of
            // bindings.
            if (addConsultUserModule == null) {
                throw new IllegalStateException(AddConsultUserModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddConsultUserComponent(this);
        }

        public Builder addConsultUserModule(AddConsultUserModule addConsultUserModule) {
            this.addConsultUserModule = Preconditions.checkNotNull(addConsultUserModule);
            return this;
        }
    }
}
