/*
 * Supplies the SquareContract.View from a CommonDetailModule to Dagger. get() delegates through
 * provideInstance to proxyProvideView, which calls provideView on the stored module.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.contract.SquareContract;

import dagger.internal.Factory;

public final class CommonDetailModule_ProvideViewFactory implements Factory<SquareContract.View> {
  private final CommonDetailModule module;

  public CommonDetailModule_ProvideViewFactory(CommonDetailModule module) {
    this.module = module;
  }

  @Override
  public SquareContract.View get() {
    return provideInstance(module);
  }

  public static SquareContract.View provideInstance(CommonDetailModule module) {
    return proxyProvideView(module);
  }

  public static CommonDetailModule_ProvideViewFactory create(CommonDetailModule module) {
    return new CommonDetailModule_ProvideViewFactory(module);
  }

  public static SquareContract.View proxyProvideView(CommonDetailModule instance) {
    // No null check is made here, unlike in the biz factory, so whatever provideView returns is
    // passed on.
    return instance.provideView();
  }
}
