/*
 * Gives MainContract.View from a MessageModule to Dagger. Each of get, provideInstance and
 * proxyProvideView leads to a single provideView call on the module, repeated on every request.
 */
package com.lorviza.psychological.ui.activity.main.module;

import com.lorviza.psychological.ui.activity.main.contract.MainContract;

import dagger.internal.Factory;

public final class MessageModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideViewFactory(MessageModule module) {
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
   * @param module MessageModule
   * @return MainContract.View
   */
  public static MainContract.View provideInstance(MessageModule module) {
    return proxyProvideView(module);
  }

  /**
   * @param module MessageModule
   * @return MessageModule_ProvideViewFactory
   */
  public static MessageModule_ProvideViewFactory create(MessageModule module) {
    // The stored module is not checked here and is only used once get is called.
    return new MessageModule_ProvideViewFactory(module);
  }

  /**
   * proxyProvideView 获取 View
   *
   * @return MainContract.View
   */
  public static MainContract.View proxyProvideView(MessageModule instance) {
    // Passes on whatever provideView returns, including null, because this path has no null check.
    return instance.provideView();
  }
}
