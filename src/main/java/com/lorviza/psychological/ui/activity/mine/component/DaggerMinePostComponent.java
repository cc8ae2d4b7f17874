/*
 * Gives a MinePostFragment its presenter and biz members, both built from the MinePostModule
 * handed to the Builder. The setup order matters: set the module, call build(), and only then
 * inject. build() throws IllegalStateException without a module, and the component has no other
 * way to obtain one. Each inject builds a fresh MineHomePresenter from provideView() and asks
 * proxyProvideBiz for the biz, injecting the presenter first.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MinePostFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MinePostFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MinePostModule;
import com.lorviza.psychological.ui.activity.mine.module.MinePostModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMinePostComponent implements MinePostComponent {
  private MinePostModule minePostModule;

  private DaggerMinePostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    return new MineHomePresenter(minePostModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Runs once, from the private constructor; the field is not written anywhere else afterwards.
    this.minePostModule = builder.minePostModule;
  }

  @Override
  public void inject(MinePostFragment fragment) {
    injectMinePostFragment(fragment);
  }

  private MinePostFragment injectMinePostFragment(MinePostFragment instance) {
    MinePostFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MinePostFragment_MembersInjector.injectBiz(
        instance, MinePostModule_ProvideBizFactory.proxyProvideBiz(minePostModule));
    return instance;
  }

  public static final class Builder {
    private MinePostModule minePostModule;

    private Builder() {}

    public MinePostComponent build() {
      if (minePostModule == null) {
        throw new IllegalStateException(MinePostModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePostComponent(this);
    }

    public Builder minePostModule(MinePostModule minePostModule) {
      // Returns the same Builder, so the setter and build() can be chained in one expression.
      this.minePostModule = Preconditions.checkNotNull(minePostModule);
      return this;
    }
  }
}
