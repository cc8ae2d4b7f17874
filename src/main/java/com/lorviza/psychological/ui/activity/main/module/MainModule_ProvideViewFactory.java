/*
 * Hands MainContract.View from a MainModule to Dagger. get, provideInstance and proxyProvideView
 * all end in one call to the module's provideView, made fresh on every request.
 */
package com.lorviza.psychological.ui.activity.main.module;

import com.lorviza.psychological.ui.activity.main.contract.MainContract;

import dagger.internal.Factory;

public final class MainModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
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
   * @param module MainModule
   * @return MainContract.View
   */
  public static MainContract.View provideInstance(MainModule module) {
    return proxyProvideView(module);
  }

  /**
   * @param module MainModule
   * @return MainModule_ProvideViewFactory
   */
  public static MainModule_ProvideViewFactory create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  /**
   * proxyProvideView 获取 View
   *
   * @return MainContract.View
   */
  public static MainContract.View proxyProvideView(MainModule instance) {
    // Unlike the biz factories, there is no null check here, so a null view from the module is
    // returned as is.
    return instance.provideView();
  }
}
