/*
 * Provides the MineHomeContract.View from a MineFriendModule under the Dagger Factory interface.
 * get delegates through provideInstance to proxyProvideView, and create wraps the module. Each get
 * asks the module again.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class MineFriendModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
  private final MineFriendModule module;

  public MineFriendModule_ProvideViewFactory(MineFriendModule module) {
    this.module = module;
  }

  @Override
  public MineHomeContract.View get() {
    return provideInstance(module);
  }

  public static MineHomeContract.View provideInstance(MineFriendModule module) {
    return proxyProvideView(module);
  }

  public static MineFriendModule_ProvideViewFactory create(MineFriendModule module) {
    return new MineFriendModule_ProvideViewFactory(module);
  }

  /**
   * This value is not null-checked, so null from provideView is passed on unchanged.
   */
  public static MineHomeContract.View proxyProvideView(MineFriendModule module) {
    return module.provideView();
  }
}
