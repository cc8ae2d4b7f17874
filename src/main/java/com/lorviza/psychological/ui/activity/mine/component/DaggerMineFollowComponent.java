/*
 * Supplies a MineFollowFragment with its presenter and biz dependencies from a single
 * MineFollowModule held by the component. The required sequence is builder(), then
 * mineFollowModule(...), then build(), and only then inject(fragment). Skipping the module makes
 * build() throw IllegalStateException. During inject the presenter field is filled first and the
 * biz second, each through the fragment's members injector.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineFollowFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineFollowFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineFollowModule;
import com.lorviza.psychological.ui.activity.mine.module.MineFollowModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineFollowComponent implements MineFollowComponent {
  private MineFollowModule mineFollowModule;

  private DaggerMineFollowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Nothing is cached: every inject call reaches this method and builds a fresh
    // MineHomePresenter around whatever provideView() returns at that moment.
    return new MineHomePresenter(mineFollowModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineFollowModule = builder.mineFollowModule;
  }

  @Override
  public void inject(MineFollowFragment fragment) {
    injectMineFollowFragment(fragment);
  }

  private MineFollowFragment injectMineFollowFragment(MineFollowFragment instance) {
    MineFollowFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineFollowFragment_MembersInjector.injectBiz(
        instance, MineFollowModule_ProvideBizFactory.proxyProvideBiz(mineFollowModule));
    return instance;
  }

  public static final class Builder {
    private MineFollowModule mineFollowModule;

    private Builder() {}

    public MineFollowComponent build() {
      if (mineFollowModule == null) {
        throw new IllegalStateException(MineFollowModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFollowComponent(this);
    }

    public Builder mineFollowModule(MineFollowModule mineFollowModule) {
      // A null module is rejected here, at the setter, rather than later in build().
      this.mineFollowModule = Preconditions.checkNotNull(mineFollowModule);
      return this;
    }
  }
}
