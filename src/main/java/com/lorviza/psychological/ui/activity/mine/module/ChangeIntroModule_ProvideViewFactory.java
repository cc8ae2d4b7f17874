/*
 * Hands out the MineHomeContract.View from a ChangeIntroModule as a Dagger Factory. get delegates
 * through provideInstance to proxyProvideView, and create wraps the module. Each get asks the
 * module anew.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class ChangeIntroModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
  private final ChangeIntroModule module;

  public ChangeIntroModule_ProvideViewFactory(ChangeIntroModule module) {
    this.module = module;
  }

  @Override
  public MineHomeContract.View get() {
    return provideInstance(module);
  }

  public static MineHomeContract.View provideInstance(ChangeIntroModule module) {
    return proxyProvideView(module);
  }

  public static ChangeIntroModule_ProvideViewFactory create(ChangeIntroModule module) {
    return new ChangeIntroModule_ProvideViewFactory(module);
  }

  /**
   * The view comes back unchecked, so null from provideView reaches the caller unchanged.
   */
  public static MineHomeContract.View proxyProvideView(ChangeIntroModule module) {
    return module.provideView();
  }
}
