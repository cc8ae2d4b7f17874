/*
 * Yields the MineHomeContract.View from a MineFansModule through Dagger's Factory interface. get
 * forwards via provideInstance to proxyProvideView, and create wraps the module. Nothing is
 * cached.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class MineFansModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
  private final MineFansModule module;

  public MineFansModule_ProvideViewFactory(MineFansModule module) {
    this.module = module;
  }

  @Override
  public MineHomeContract.View get() {
    return provideInstance(module);
  }

  public static MineHomeContract.View provideInstance(MineFansModule module) {
    return proxyProvideView(module);
  }

  public static MineFansModule_ProvideViewFactory create(MineFansModule module) {
    return new MineFansModule_ProvideViewFactory(module);
  }

  /**
   * No null check is made, so provideView's result, null included, is returned.
   */
  public static MineHomeContract.View proxyProvideView(MineFansModule module) {
    return module.provideView();
  }
}
