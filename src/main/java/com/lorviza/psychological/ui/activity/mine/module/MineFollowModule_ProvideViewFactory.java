/*
 * Supplies the MineHomeContract.View from a MineFollowModule through the Dagger Factory interface.
 * get and provideInstance pass through to proxyProvideView, and create wraps the module. Nothing
 * is kept between calls.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class MineFollowModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
  private final MineFollowModule module;

  public MineFollowModule_ProvideViewFactory(MineFollowModule module) {
    this.module = module;
  }

  @Override
  public MineHomeContract.View get() {
    return provideInstance(module);
  }

  public static MineHomeContract.View provideInstance(MineFollowModule module) {
    return proxyProvideView(module);
  }

  public static MineFollowModule_ProvideViewFactory create(MineFollowModule module) {
    return new MineFollowModule_ProvideViewFactory(module);
  }

  /**
   * No null check here, so a null view from provideView is returned as is.
   */
  public static MineHomeContract.View proxyProvideView(MineFollowModule module) {
    return module.provideView();
  }
}
