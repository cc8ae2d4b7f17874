/*
 * Injects a MineReportFragment with a MineHomePresenter and a biz object, drawing both from a
 * single MineReportModule. The module comes in through the Builder, where the setter rejects null
 * and build() throws IllegalStateException if it was never supplied. The module then sits in the
 * component's one field. Every inject call reads that field twice: once to make a new presenter
 * from provideView(), and once to pass to proxyProvideBiz.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineReportFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineReportFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineReportModule;
import com.lorviza.psychological.ui.activity.mine.module.MineReportModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineReportComponent implements MineReportComponent {
  private MineReportModule mineReportModule;

  private DaggerMineReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    return new MineHomePresenter(mineReportModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copied once at construction. The component keeps no other state, so inject is the only later
    // reader of this field.
    this.mineReportModule = builder.mineReportModule;
  }

  @Override
  public void inject(MineReportFragment fragment) {
    injectMineReportFragment(fragment);
  }

  private MineReportFragment injectMineReportFragment(MineReportFragment instance) {
    MineReportFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineReportFragment_MembersInjector.injectBiz(
        instance, MineReportModule_ProvideBizFactory.proxyProvideBiz(mineReportModule));
    return instance;
  }

  public static final class Builder {
    private MineReportModule mineReportModule;

    /**
     * This constructor is private, which leaves builder() as the single entry point for creating a
     * Builder.
     */
    private Builder() {}

    public MineReportComponent build() {
      if (mineReportModule == null) {
        throw new IllegalStateException(MineReportModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineReportComponent(this);
    }

    public Builder mineReportModule(MineReportModule mineReportModule) {
      this.mineReportModule = Preconditions.checkNotNull(mineReportModule);
      return this;
    }
  }
}
