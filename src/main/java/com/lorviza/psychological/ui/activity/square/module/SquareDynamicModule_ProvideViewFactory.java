/*
 * Supplies the Square screen's SquareContract.View by delegating to provideView on the
 * SquareDynamicModule passed in at construction. The chain runs get, then provideInstance, then
 * proxyProvideView, so each get asks the module again.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.contract.SquareContract;

import dagger.internal.Factory;

public final class SquareDynamicModule_ProvideViewFactory implements Factory<SquareContract.View> {
  private final SquareDynamicModule module;

  public SquareDynamicModule_ProvideViewFactory(SquareDynamicModule module) {
    this.module = module;
  }

  @Override
  public SquareContract.View get() {
    return provideInstance(module);
  }

  public static SquareContract.View provideInstance(SquareDynamicModule module) {
    return proxyProvideView(module);
  }

  public static SquareDynamicModule_ProvideViewFactory create(SquareDynamicModule module) {
    return new SquareDynamicModule_ProvideViewFactory(module);
  }

  /**
   * No null check is made here, so whatever provideView returns, null included, reaches the caller
   * unchanged.
   */
  public static SquareContract.View proxyProvideView(SquareDynamicModule instance) {
    return instance.provideView();
  }
}
