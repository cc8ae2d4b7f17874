/*
 * Serves the MineHomeContract.View from a MineDynamicModule as a Dagger Factory. get and
 * provideInstance lead to proxyProvideView, and create wraps the module. The module is asked on
 * every get.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class MineDynamicModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
  private final MineDynamicModule module;

  public MineDynamicModule_ProvideViewFactory(MineDynamicModule module) {
    this.module = module;
  }

  @Override
  public MineHomeContract.View get() {
    return provideInstance(module);
  }

  public static MineHomeContract.View provideInstance(MineDynamicModule module) {
    return proxyProvideView(module);
  }

  public static MineDynamicModule_ProvideViewFactory create(MineDynamicModule module) {
    return new MineDynamicModule_ProvideViewFactory(module);
  }

  /**
   * Returned without a null check, so a null from provideView passes straight to the caller.
   */
  public static MineHomeContract.View proxyProvideView(MineDynamicModule module) {
    return module.provideView();
  }
}
