/*
 * Fills the presenter and biz members of a MineLikedDynamicFragment from a MineLikedDynamicModule
 * kept as the component's sole state. The nested Builder makes sure the module is present before a
 * component exists. Its setter refuses null, and build() throws IllegalStateException if the
 * setter was skipped. After that, inject may be called any number of times, and each call produces
 * a new presenter while reusing the same module for the biz.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineLikedDynamicFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineLikedDynamicFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineLikedDynamicModule;
import com.lorviza.psychological.ui.activity.mine.module.MineLikedDynamicModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineLikedDynamicComponent implements MineLikedDynamicComponent {
  private MineLikedDynamicModule mineLikedDynamicModule;

  private DaggerMineLikedDynamicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // A new MineHomePresenter is made on each call; nothing here is scoped or cached across
    // injections.
    return new MineHomePresenter(mineLikedDynamicModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineLikedDynamicModule = builder.mineLikedDynamicModule;
  }

  @Override
  public void inject(MineLikedDynamicFragment fragment) {
    injectMineLikedDynamicFragment(fragment);
  }

  private MineLikedDynamicFragment injectMineLikedDynamicFragment(MineLikedDynamicFragment instance) {
    MineLikedDynamicFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineLikedDynamicFragment_MembersInjector.injectBiz(
        instance, MineLikedDynamicModule_ProvideBizFactory.proxyProvideBiz(mineLikedDynamicModule));
    return instance;
  }

  public static final class Builder {
    private MineLikedDynamicModule mineLikedDynamicModule;

    private Builder() {}

    public MineLikedDynamicComponent build() {
      // This check is what makes the module field non-null for every built component, since the
      // constructor does not test it.
      if (mineLikedDynamicModule == null) {
        throw new IllegalStateException(MineLikedDynamicModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineLikedDynamicComponent(this);
    }

    public Builder mineLikedDynamicModule(MineLikedDynamicModule mineLikedDynamicModule) {
      this.mineLikedDynamicModule = Preconditions.checkNotNull(mineLikedDynamicModule);
      return this;
    }
  }
}
