/*
 * Supplies the HobbyContract.View from a HobbyCircleModule. get() delegates through
 * provideInstance to proxyProvideView, which calls provideView on the module.
 */
package com.lorviza.psychological.ui.activity.hobby.module;

import com.lorviza.psychological.ui.activity.hobby.contract.HobbyContract;

import dagger.internal.Factory;

public final class HobbyCircleModule_ProvideViewFactory implements Factory<HobbyContract.View> {
  /**
   * This one module answers every get() call, so it decides whether callers receive the same view.
   */
  private final HobbyCircleModule module;

  public HobbyCircleModule_ProvideViewFactory(HobbyCircleModule module) {
    this.module = module;
  }

  @Override
  public HobbyContract.View get() {
    return provideInstance(module);
  }

  public static HobbyContract.View provideInstance(HobbyCircleModule module) {
    return proxyProvideView(module);
  }

  public static HobbyCircleModule_ProvideViewFactory create(HobbyCircleModule module) {
    return new HobbyCircleModule_ProvideViewFactory(module);
  }

  public static HobbyContract.View proxyProvideView(HobbyCircleModule instance) {
    // The view is returned without a null check, so a null from provideView is passed on as it is.
    return instance.provideView();
  }
}
