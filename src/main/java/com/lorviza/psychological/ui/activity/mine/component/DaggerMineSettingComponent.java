/*
 * Supplies a MineSettingActivity with a presenter and a biz dependency from the MineSettingModule
 * it is built with. Construction is builder(), then mineSettingModule(m) with a non-null m, then
 * build(). Omitting the setter makes build() throw IllegalStateException naming the module class.
 * inject(activity) then sets the presenter to a newly created MineHomePresenter wrapping the
 * module's provideView(). It also sets the biz from proxyProvideBiz on that same module.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.MineSettingActivity;
import com.lorviza.psychological.ui.activity.mine.MineSettingActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineSettingModule;
import com.lorviza.psychological.ui.activity.mine.module.MineSettingModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineSettingComponent implements MineSettingComponent {
  private MineSettingModule mineSettingModule;

  private DaggerMineSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // No instance is reused between inject calls; each activity gets its own presenter.
    return new MineHomePresenter(mineSettingModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineSettingModule = builder.mineSettingModule;
  }

  @Override
  public void inject(MineSettingActivity activity) {
    injectMineSettingActivity(activity);
  }

  private MineSettingActivity injectMineSettingActivity(MineSettingActivity instance) {
    // The presenter is injected before the biz.
    MineSettingActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineSettingActivity_MembersInjector.injectBiz(
        instance, MineSettingModule_ProvideBizFactory.proxyProvideBiz(mineSettingModule));
    return instance;
  }

  public static final class Builder {
    private MineSettingModule mineSettingModule;

    private Builder() {}

    public MineSettingComponent build() {
      if (mineSettingModule == null) {
        throw new IllegalStateException(MineSettingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineSettingComponent(this);
    }

    public Builder mineSettingModule(MineSettingModule mineSettingModule) {
      this.mineSettingModule = Preconditions.checkNotNull(mineSettingModule);
      // Returning this lets the setter be followed directly by build().
      return this;
    }
  }
}
