/*
 * Provides MainContract.View from a SquareHomeModule to Dagger. get, provideInstance and
 * proxyProvideView all end in the module's provideView, which is called again on every request.
 */
package com.lorviza.psychological.ui.activity.main.module;

import com.lorviza.psychological.ui.activity.main.contract.MainContract;

import dagger.internal.Factory;

public final class SquareHomeModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final SquareHomeModule module;

  public SquareHomeModule_ProvideViewFactory(SquareHomeModule module) {
    this.module = module;
  }

  /**
   * @return View
   */
  @Override
  public MainContract.View get() {
    return provideInstance(module);
  }

  /**
   * @param module SquareHomeModule
   * @return MainContract.View
   */
  public static MainContract.View provideInstance(SquareHomeModule module) {
    return proxyProvideView(module);
  }

  /**
   * @param module SquareHomeModule
   * @return SquareHomeModule_ProvideViewFactory
   */
  public static SquareHomeModule_ProvideViewFactory create(SquareHomeModule module) {
    // Stores the module unchecked. Nothing is read from it until get is called.
    return new SquareHomeModule_ProvideViewFactory(module);
  }

  /**
   * proxyProvideView 获取 View
   *
   * @return MainContract.View
   */
  public static MainContract.View proxyProvideView(SquareHomeModule instance) {
    // There is no null check here, so a null from provideView reaches the caller unchanged.
    return instance.provideView();
  }
}
