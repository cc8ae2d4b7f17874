/*
 * Provides the MineHomeContract.View from a MineAnonymousPostModule under Dagger's Factory
 * interface. get passes through provideInstance to proxyProvideView, and create wraps a module. No
 * result is kept between calls.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class MineAnonymousPostModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
  private final MineAnonymousPostModule module;

  public MineAnonymousPostModule_ProvideViewFactory(MineAnonymousPostModule module) {
    this.module = module;
  }

  @Override
  public MineHomeContract.View get() {
    return provideInstance(module);
  }

  public static MineHomeContract.View provideInstance(MineAnonymousPostModule module) {
    return proxyProvideView(module);
  }

  public static MineAnonymousPostModule_ProvideViewFactory create(MineAnonymousPostModule module) {
    return new MineAnonymousPostModule_ProvideViewFactory(module);
  }

  /**
   * Unlike the biz path, this return is not null-checked, so a null view reaches the caller.
   */
  public static MineHomeContract.View proxyProvideView(MineAnonymousPostModule module) {
    return module.provideView();
  }
}
