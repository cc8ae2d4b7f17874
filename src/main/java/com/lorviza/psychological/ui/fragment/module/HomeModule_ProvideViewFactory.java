/*
 * Hands out the HomeContract.View from a HomeModule's provideView, through get on an instance
 * bound to one module or through static methods that take the module; every route ends in
 * proxyProvideView.
 */
package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return provideInstance(module);
  }

  public static HomeContract.View provideInstance(HomeModule module) {
    return proxyProvideView(module);
  }

  public static HomeModule_ProvideViewFactory create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }

  public static HomeContract.View proxyProvideView(HomeModule instance) {
    // Whatever provideView returns is passed through unchanged, but a null raises a
    // NullPointerException with the shown message instead of being injected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
