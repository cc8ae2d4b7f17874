/*
 * Supplies a ReportingCenterActivity with its presenter and biz objects, both drawn from one
 * ReportingCenterModule. A caller gets a Builder from builder(), must pass a non-null module, then
 * calls build. inject then writes a new MineHomePresenter, built from the module's view, and the
 * module's biz into the activity through ReportingCenterActivity_MembersInjector. The module held
 * by the component is its only state, so every injection through one component reads from the same
 * module.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.ReportingCenterActivity;
import com.lorviza.psychological.ui.activity.mine.ReportingCenterActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.ReportingCenterModule;
import com.lorviza.psychological.ui.activity.mine.module.ReportingCenterModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerReportingCenterComponent implements ReportingCenterComponent {
    /**
     * Copied from the builder and never reassigned; build refuses to create a component without
     * it, so it is non-null here.
     */
    private ReportingCenterModule reportingCenterModule;

    private DaggerReportingCenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh presenter on each call, so two activities injected by the same component
     * never share a presenter.
     */
    private MineHomePresenter getMineHomePresenter() {
        return new MineHomePresenter(reportingCenterModule.provideView());
    }

    private void initialize(final Builder builder) {
        this.reportingCenterModule = builder.reportingCenterModule;
    }

    @Override
    public void inject(ReportingCenterActivity reportingCenterActivity) {
        injectReportingCenterActivity(reportingCenterActivity);
    }

    private ReportingCenterActivity injectReportingCenterActivity(
            ReportingCenterActivity instance) {
        // The presenter is written first, then the biz that
        // ReportingCenterModule_ProvideBizFactory gets from the same module.
        ReportingCenterActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
        ReportingCenterActivity_MembersInjector.injectBiz(instance, ReportingCenterModule_ProvideBizFactory.proxyProvideBiz(reportingCenterModule));
        return instance;
    }

    public static final class Builder {
        private ReportingCenterModule reportingCenterModule;

        private Builder() {
        }

        public ReportingCenterComponent build() {
            // Catches the case where the setter was never called, naming the module's class in the
            // message.
            if (reportingCenterModule == null) {
                throw new IllegalStateException(ReportingCenterModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerReportingCenterComponent(this);
        }

        public Builder reportingCenterModule(ReportingCenterModule reportingCenterModule) {
            // A null module is rejected here at once, so build only has to detect a module that
            // was never set.
            this.reportingCenterModule = Preconditions.checkNotNull(reportingCenterModule);
            return this;
        }
    }
}
