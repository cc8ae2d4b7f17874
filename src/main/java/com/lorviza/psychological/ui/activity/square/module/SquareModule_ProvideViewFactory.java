/*
 * Supplies SquareContract.View from a SquareModule rather than the dynamic module. get runs
 * provideInstance and then proxyProvideView, which calls provideView on every request.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.contract.SquareContract;

import dagger.internal.Factory;

public final class SquareModule_ProvideViewFactory implements Factory<SquareContract.View> {
  private final SquareModule module;

  public SquareModule_ProvideViewFactory(SquareModule module) {
    this.module = module;
  }

  @Override
  public SquareContract.View get() {
    return provideInstance(module);
  }

  public static SquareContract.View provideInstance(SquareModule module) {
    return proxyProvideView(module);
  }

  public static SquareModule_ProvideViewFactory create(SquareModule module) {
    return new SquareModule_ProvideViewFactory(module);
  }

  public static SquareContract.View proxyProvideView(SquareModule instance) {
    // Unlike the biz factory, this passes the module's result on without a null check.
    return instance.provideView();
  }
}
