/*
 * Injects a MineHomeActivity with a MineHomePresenter and a biz value, both drawn from one
 * MineHomeModule. The order of calls is builder(), then mineHomeModule(...), then build(), then
 * inject(activity). build() stops with an exception if the module is missing, so the stored module
 * is set for every inject. Each inject gives the activity its own new presenter over the module's
 * view.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.MineHomeActivity;
import com.lorviza.psychological.ui.activity.mine.MineHomeActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineHomeModule;
import com.lorviza.psychological.ui.activity.mine.module.MineHomeModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineHomeComponent implements MineHomeComponent {
  /**
   * Set only in initialize, which runs from the constructor after build has checked it.
   */
  private MineHomeModule mineHomeModule;

  private DaggerMineHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Not cached: each call constructs a new presenter, and only the module's view is passed in.
    return new MineHomePresenter(mineHomeModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineHomeModule = builder.mineHomeModule;
  }

  @Override
  public void inject(MineHomeActivity activity) {
    injectMineHomeActivity(activity);
  }

  private MineHomeActivity injectMineHomeActivity(MineHomeActivity instance) {
    // The presenter goes in first, then the biz value from MineHomeModule_ProvideBizFactory for
    // the same module.
    MineHomeActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineHomeActivity_MembersInjector.injectBiz(
        instance, MineHomeModule_ProvideBizFactory.proxyProvideBiz(mineHomeModule));
    return instance;
  }

  public static final class Builder {
    private MineHomeModule mineHomeModule;

    private Builder() {}

    public MineHomeComponent build() {
      // If the setter was never called, this throws instead of leaving a null module for inject to
      // trip over later.
      if (mineHomeModule == null) {
        throw new IllegalStateException(MineHomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineHomeComponent(this);
    }

    public Builder mineHomeModule(MineHomeModule mineHomeModule) {
      // Null is rejected at once, and a second call replaces the module set earlier.
      this.mineHomeModule = Preconditions.checkNotNull(mineHomeModule);
      return this;
    }
  }
}
