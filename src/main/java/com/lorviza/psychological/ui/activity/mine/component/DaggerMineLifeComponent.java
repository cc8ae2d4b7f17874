/*
 * Injects a MineLifeActivity with a MineHomePresenter and a biz value, both from one
 * MineLifeModule. Usage is builder(), mineLifeModule(...), build(), then inject(activity). The
 * module is the only state: build() requires it, initialize stores it, and every injection reads
 * it for both the presenter and the biz value. Each inject gives the activity a new presenter
 * built from the module's view.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.MineLifeActivity;
import com.lorviza.psychological.ui.activity.mine.MineLifeActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineLifeModule;
import com.lorviza.psychological.ui.activity.mine.module.MineLifeModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineLifeComponent implements MineLifeComponent {
  /**
   * Stored once from the builder; build has ensured it is not null.
   */
  private MineLifeModule mineLifeModule;

  private DaggerMineLifeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Each call returns a separate presenter instance built around the module's view.
    return new MineHomePresenter(mineLifeModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineLifeModule = builder.mineLifeModule;
  }

  @Override
  public void inject(MineLifeActivity activity) {
    injectMineLifeActivity(activity);
  }

  private MineLifeActivity injectMineLifeActivity(MineLifeActivity instance) {
    // The presenter is set first, then the biz value from MineLifeModule_ProvideBizFactory.
    MineLifeActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineLifeActivity_MembersInjector.injectBiz(
        instance, MineLifeModule_ProvideBizFactory.proxyProvideBiz(mineLifeModule));
    return instance;
  }

  public static final class Builder {
    private MineLifeModule mineLifeModule;

    private Builder() {}

    public MineLifeComponent build() {
      // A builder whose setter was never called fails here, not later inside inject.
      if (mineLifeModule == null) {
        throw new IllegalStateException(MineLifeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineLifeComponent(this);
    }

    public Builder mineLifeModule(MineLifeModule mineLifeModule) {
      // Null throws here, and the builder is returned for chaining.
      this.mineLifeModule = Preconditions.checkNotNull(mineLifeModule);
      return this;
    }
  }
}
