/*
 * Implements ConsultInfoComponent by calling the module's provider factories directly. A Builder
 * takes a non-null ConsultInfoModule, build refuses to run without one, and inject fills
 * ConsultInfoAct's presenter and biz fields. Nothing is cached: each inject creates a new
 * ConsultInfoPresenter from the module's view and calls the module's biz provider again.
 */
package com.lorviza.psychological.ui.activity.consult.component;

import com.lorviza.psychological.ui.activity.consult.ConsultInfoAct;
import com.lorviza.psychological.ui.activity.consult.ConsultInfoAct_MembersInjector;
import com.lorviza.psychological.ui.activity.consult.module.ConsultInfoModule;
import com.lorviza.psychological.ui.activity.consult.module.ConsultInfoModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.consult.module.ConsultInfoModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.consult.presenter.ConsultInfoPresenter;
import com.lorviza.psychological.ui.activity.consult.presenter.ConsultInfoPresenter_Factory;

import dagger.internal.Preconditions;

public final class DaggerConsultInfoComponent implements ConsultInfoComponent {

    private ConsultInfoModule consultInfoModule;

    private DaggerConsultInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private ConsultInfoPresenter getConsultInfoPresenter() {
        // The presenter's only constructor argument is the view provided by the module.
        return ConsultInfoPresenter_Factory.newConsultInfoPresenter(ConsultInfoModule_ProvideViewFactory.proxyProvideView(consultInfoModule));
    }

    private void initialize(Builder builder) {
        this.consultInfoModule = builder.consultInfoModule;
    }

    @Override
    public void inject(ConsultInfoAct consultInfoAct) {
        injectConsultInfoAct(consultInfoAct);
    }

    private ConsultInfoAct injectConsultInfoAct(ConsultInfoAct instance) {
        // The presenter is injected before the biz; both come from the module instance held since
        // build.
        ConsultInfoAct_MembersInjector.injectPresenter(instance, getConsultInfoPresenter());
        ConsultInfoAct_MembersInjector.injectBiz(instance, ConsultInfoModule_ProvideBizFactory.proxyProvideBiz(consultInfoModule));
        return instance;
    }

    public static final class Builder {
        private ConsultInfoModule consultInfoModule;

        private Builder() {
        }

        public ConsultInfoComponent build() {
            if (consultInfoModule == null) {
                // A module that was never supplied fails here, at build time rather than at
                // inject, and the message names the module class.
                throw new IllegalStateException(ConsultInfoModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerConsultInfoComponent(this);
        }

        public Builder consultInfoModule(ConsultInfoModule consultInfoModule) {
            // checkNotNull rejects a null module, so the check in build only catches a setter that
            // was never called.
            this.consultInfoModule = Preconditions.checkNotNull(consultInfoModule);
            return this;
        }
    }
}
