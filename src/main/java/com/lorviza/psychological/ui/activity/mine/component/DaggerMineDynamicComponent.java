/*
 * Supplies a MineDynamicFragment with a MineHomePresenter and a biz object taken from a
 * MineDynamicModule. The caller sets the module on the Builder, and build verifies it and copies
 * it into the component. Each inject call then wraps the module's view in a new presenter, sets
 * it, and sets the biz object from the module's factory.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineDynamicFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineDynamicFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineDynamicModule;
import com.lorviza.psychological.ui.activity.mine.module.MineDynamicModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineDynamicComponent implements MineDynamicComponent {
  /**
   * This is the only state, read on every injection.
   */
  private MineDynamicModule mineDynamicModule;

  private DaggerMineDynamicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // No presenter is cached, so provideView is called once per inject call.
    return new MineHomePresenter(mineDynamicModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineDynamicModule = builder.mineDynamicModule;
  }

  @Override
  public void inject(MineDynamicFragment fragment) {
    injectMineDynamicFragment(fragment);
  }

  private MineDynamicFragment injectMineDynamicFragment(MineDynamicFragment instance) {
    // The presenter is set before the biz object. If presenter creation throws, the fragment is
    // left without a biz object.
    MineDynamicFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineDynamicFragment_MembersInjector.injectBiz(
        instance, MineDynamicModule_ProvideBizFactory.proxyProvideBiz(mineDynamicModule));
    return instance;
  }

  public static final class Builder {
    private MineDynamicModule mineDynamicModule;

    private Builder() {}

    public MineDynamicComponent build() {
      // An unset module stops build with an IllegalStateException.
      if (mineDynamicModule == null) {
        throw new IllegalStateException(MineDynamicModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineDynamicComponent(this);
    }

    public Builder mineDynamicModule(MineDynamicModule mineDynamicModule) {
      this.mineDynamicModule = Preconditions.checkNotNull(mineDynamicModule);
      return this;
    }
  }
}
