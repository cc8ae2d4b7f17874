/*
 * Wraps a SystemNoticeModule so the injector can obtain its MessageContract.View. Each get goes
 * through provideInstance and proxyProvideView to the module's provideView, with no caching and no
 * null check.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

public final class SystemNoticeModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final SystemNoticeModule module;

  public SystemNoticeModule_ProvideViewFactory(SystemNoticeModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(SystemNoticeModule module) {
    return proxyProvideView(module);
  }

  public static SystemNoticeModule_ProvideViewFactory create(SystemNoticeModule module) {
    return new SystemNoticeModule_ProvideViewFactory(module);
  }

  /**
   * Static, so a caller holding only the module can obtain the view without building a factory.
   */
  public static MessageContract.View proxyProvideView(SystemNoticeModule instance) {
    return instance.provideView();
  }
}
