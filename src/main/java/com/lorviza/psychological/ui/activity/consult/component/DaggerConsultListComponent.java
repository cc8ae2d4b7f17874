/*
 * Implements ConsultListComponent with no caching. Each inject builds a new ConsultListPresenter
 * around the module's view and sets it, together with the module's biz, on ConsultListAct. The
 * Builder only accepts a non-null ConsultListModule, and build throws if none was given.
 */
package com.lorviza.psychological.ui.activity.consult.component;

import com.lorviza.psychological.ui.activity.consult.ConsultListAct;
import com.lorviza.psychological.ui.activity.consult.ConsultListAct_MembersInjector;
import com.lorviza.psychological.ui.activity.consult.module.ConsultListModule;
import com.lorviza.psychological.ui.activity.consult.module.ConsultListModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.consult.module.ConsultListModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.consult.presenter.ConsultListPresenter;
import com.lorviza.psychological.ui.activity.consult.presenter.ConsultListPresenter_Factory;

import dagger.internal.Preconditions;

public final class DaggerConsultListComponent implements ConsultListComponent {

    private ConsultListModule consultListModule;

    private DaggerConsultListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private ConsultListPresenter getConsultListPresenter() {
        // The view from the module is the presenter's sole constructor argument.
        return ConsultListPresenter_Factory.newConsultListPresenter(ConsultListModule_ProvideViewFactory.proxyProvideView(consultListModule));
    }

    private void initialize(Builder builder) {
        this.consultListModule = builder.consultListModule;
    }

    @Override
    public void inject(ConsultListAct consultListAct) {
        injectConsultListAct(consultListAct);
    }

    private ConsultListAct injectConsultListAct(ConsultListAct instance) {
        // Presenter first, then biz; both are drawn from the single module stored when the
        // component was built.
        ConsultListAct_MembersInjector.injectPresenter(instance, getConsultListPresenter());
        ConsultListAct_MembersInjector.injectBiz(instance, ConsultListModule_ProvideBizFactory.proxyProvideBiz(consultListModule));
        return instance;
    }

    public static final class Builder {
        private ConsultListModule consultListModule;

        private Builder() {
        }

        public ConsultListComponent build() {
            // Failing at build, not at injection, points to the missing module before any Activity
            // is touched.
            if (consultListModule == null) {
                throw new IllegalStateException(ConsultListModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerConsultListComponent(this);
        }

        public Builder consultListModule(ConsultListModule consultListModule) {
            // A null argument is rejected right away by checkNotNull, so a null module never
            // reaches build.
            this.consultListModule = Preconditions.checkNotNull(consultListModule);
            return this;
        }
    }
}
