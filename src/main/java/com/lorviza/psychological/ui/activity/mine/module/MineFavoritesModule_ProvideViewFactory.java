/*
 * Delivers the MineHomeContract.View from a MineFavoritesModule as a Dagger Factory. get goes
 * through provideInstance to proxyProvideView, and create wraps a module. Each get asks the module
 * again.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class MineFavoritesModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
  private final MineFavoritesModule module;

  public MineFavoritesModule_ProvideViewFactory(MineFavoritesModule module) {
    this.module = module;
  }

  @Override
  public MineHomeContract.View get() {
    return provideInstance(module);
  }

  public static MineHomeContract.View provideInstance(MineFavoritesModule module) {
    return proxyProvideView(module);
  }

  public static MineFavoritesModule_ProvideViewFactory create(MineFavoritesModule module) {
    return new MineFavoritesModule_ProvideViewFactory(module);
  }

  /**
   * The view is returned unchecked, so a null from provideView reaches the caller unchanged.
   */
  public static MineHomeContract.View proxyProvideView(MineFavoritesModule module) {
    return module.provideView();
  }
}
