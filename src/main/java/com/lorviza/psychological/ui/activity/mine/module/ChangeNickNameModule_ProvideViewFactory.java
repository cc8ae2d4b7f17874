/*
 * Produces the MineHomeContract.View from a ChangeNickNameModule for Dagger through the Factory
 * interface. get and provideInstance end in proxyProvideView, and create wraps the module. Only
 * the module is stored here.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class ChangeNickNameModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
  private final ChangeNickNameModule module;

  public ChangeNickNameModule_ProvideViewFactory(ChangeNickNameModule module) {
    this.module = module;
  }

  @Override
  public MineHomeContract.View get() {
    return provideInstance(module);
  }

  public static MineHomeContract.View provideInstance(ChangeNickNameModule module) {
    return proxyProvideView(module);
  }

  public static ChangeNickNameModule_ProvideViewFactory create(ChangeNickNameModule module) {
    return new ChangeNickNameModule_ProvideViewFactory(module);
  }

  /**
   * No null check is applied, so whatever provideView returns, null included, is handed back.
   */
  public static MineHomeContract.View proxyProvideView(ChangeNickNameModule module) {
    return module.provideView();
  }
}
