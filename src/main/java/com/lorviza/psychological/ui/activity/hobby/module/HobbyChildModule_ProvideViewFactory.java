/*
 * Hands Dagger the HobbyContract.View from a HobbyChildModule. get() passes through
 * provideInstance to proxyProvideView, which returns the module's provideView result.
 */
package com.lorviza.psychological.ui.activity.hobby.module;

import com.lorviza.psychological.ui.activity.hobby.contract.HobbyContract;

import dagger.internal.Factory;

public final class HobbyChildModule_ProvideViewFactory implements Factory<HobbyContract.View> {
  private final HobbyChildModule module;

  public HobbyChildModule_ProvideViewFactory(HobbyChildModule module) {
    // The module is kept for the factory's whole life, and every get() calls it.
    this.module = module;
  }

  @Override
  public HobbyContract.View get() {
    return provideInstance(module);
  }

  public static HobbyContract.View provideInstance(HobbyChildModule module) {
    return proxyProvideView(module);
  }

  public static HobbyChildModule_ProvideViewFactory create(HobbyChildModule module) {
    return new HobbyChildModule_ProvideViewFactory(module);
  }

  public static HobbyContract.View proxyProvideView(HobbyChildModule instance) {
    // Nothing checks this result for null, so whatever provideView returns is injected.
    return instance.provideView();
  }
}
