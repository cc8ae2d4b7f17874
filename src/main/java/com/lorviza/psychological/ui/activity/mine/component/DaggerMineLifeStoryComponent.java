/*
 * Connects a MineLifeStoryFragment to a MineHomePresenter and a biz dependency, both sourced from
 * the MineLifeStoryModule passed to the Builder. The component's only field is that module, set
 * once by initialize during construction and never reassigned. Because the constructor is private,
 * the only path to an instance is builder().mineLifeStoryModule(m).build(). That path guarantees
 * the field is non-null before inject can run.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeStoryFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeStoryFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineLifeStoryModule;
import com.lorviza.psychological.ui.activity.mine.module.MineLifeStoryModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineLifeStoryComponent implements MineLifeStoryComponent {
  private MineLifeStoryModule mineLifeStoryModule;

  private DaggerMineLifeStoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Called once per inject, so two fragments injected by the same component receive separate
    // presenters built from repeated provideView() calls.
    return new MineHomePresenter(mineLifeStoryModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineLifeStoryModule = builder.mineLifeStoryModule;
  }

  @Override
  public void inject(MineLifeStoryFragment fragment) {
    injectMineLifeStoryFragment(fragment);
  }

  private MineLifeStoryFragment injectMineLifeStoryFragment(MineLifeStoryFragment instance) {
    MineLifeStoryFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineLifeStoryFragment_MembersInjector.injectBiz(
        instance, MineLifeStoryModule_ProvideBizFactory.proxyProvideBiz(mineLifeStoryModule));
    return instance;
  }

  public static final class Builder {
    private MineLifeStoryModule mineLifeStoryModule;

    private Builder() {}

    public MineLifeStoryComponent build() {
      if (mineLifeStoryModule == null) {
        throw new IllegalStateException(MineLifeStoryModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineLifeStoryComponent(this);
    }

    public Builder mineLifeStoryModule(MineLifeStoryModule mineLifeStoryModule) {
      // Calling this setter again replaces the earlier module; the last non-null value is the one
      // build() uses.
      this.mineLifeStoryModule = Preconditions.checkNotNull(mineLifeStoryModule);
      return this;
    }
  }
}
