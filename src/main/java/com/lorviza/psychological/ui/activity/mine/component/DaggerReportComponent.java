/*
 * Wires a ReportActivity with a MineHomePresenter and a biz dependency, both coming from a
 * ReportModule. The only way to get an instance is builder(), then reportModule(m), then build().
 * build() throws IllegalStateException if the module is missing. Each inject call creates a new
 * presenter from provideView() and a biz through proxyProvideBiz, reusing the module stored at
 * construction.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.ReportActivity;
import com.lorviza.psychological.ui.activity.mine.ReportActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.ReportModule;
import com.lorviza.psychological.ui.activity.mine.module.ReportModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerReportComponent implements ReportComponent {
  private ReportModule reportModule;

  private DaggerReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Invoked once per inject, so repeated injections each get a distinct presenter.
    return new MineHomePresenter(reportModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.reportModule = builder.reportModule;
  }

  @Override
  public void inject(ReportActivity activity) {
    injectReportActivity(activity);
  }

  private ReportActivity injectReportActivity(ReportActivity instance) {
    ReportActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    ReportActivity_MembersInjector.injectBiz(
        instance, ReportModule_ProvideBizFactory.proxyProvideBiz(reportModule));
    return instance;
  }

  public static final class Builder {
    private ReportModule reportModule;

    private Builder() {}

    public ReportComponent build() {
      if (reportModule == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportComponent(this);
    }

    public Builder reportModule(ReportModule reportModule) {
      // Rejects a null module immediately, and a later call overwrites an earlier one.
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }
  }
}
