/*
 * Injects a MineLikedPostFragment with a MineHomePresenter and a biz value, both derived from a
 * MineLikedPostModule. The Builder is the only way in: builder() creates it,
 * mineLikedPostModule(...) stores a non-null module, and build() passes the Builder to the private
 * constructor. The constructor copies the module through initialize. The component then keeps that
 * module for its whole life and reads it on every inject call.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineLikedPostFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineLikedPostFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineLikedPostModule;
import com.lorviza.psychological.ui.activity.mine.module.MineLikedPostModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineLikedPostComponent implements MineLikedPostComponent {
  private MineLikedPostModule mineLikedPostModule;

  private DaggerMineLikedPostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // The presenter receives provideView()'s result directly, and the module is asked again for
    // each fragment injected.
    return new MineHomePresenter(mineLikedPostModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineLikedPostModule = builder.mineLikedPostModule;
  }

  @Override
  public void inject(MineLikedPostFragment fragment) {
    injectMineLikedPostFragment(fragment);
  }

  private MineLikedPostFragment injectMineLikedPostFragment(MineLikedPostFragment instance) {
    MineLikedPostFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineLikedPostFragment_MembersInjector.injectBiz(
        instance, MineLikedPostModule_ProvideBizFactory.proxyProvideBiz(mineLikedPostModule));
    // The same fragment object comes back, with its presenter and biz members now set.
    return instance;
  }

  public static final class Builder {
    private MineLikedPostModule mineLikedPostModule;

    /**
     * This constructor is private, so Builders come only from the static builder() method.
     */
    private Builder() {}

    public MineLikedPostComponent build() {
      if (mineLikedPostModule == null) {
        throw new IllegalStateException(MineLikedPostModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineLikedPostComponent(this);
    }

    public Builder mineLikedPostModule(MineLikedPostModule mineLikedPostModule) {
      this.mineLikedPostModule = Preconditions.checkNotNull(mineLikedPostModule);
      return this;
    }
  }
}
