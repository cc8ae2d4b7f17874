/*
 * Supplies the MessageContract.View held by a RemarkAndTagModule to the injection graph. get and
 * provideInstance both end in proxyProvideView, which calls the module's provideView on every
 * request and caches nothing.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

public final class RemarkAndTagModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final RemarkAndTagModule module;

  public RemarkAndTagModule_ProvideViewFactory(RemarkAndTagModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(RemarkAndTagModule module) {
    return proxyProvideView(module);
  }

  public static RemarkAndTagModule_ProvideViewFactory create(RemarkAndTagModule module) {
    return new RemarkAndTagModule_ProvideViewFactory(module);
  }

  /**
   * No null check wraps this call, so a null from provideView reaches the caller unchanged.
   */
  public static MessageContract.View proxyProvideView(RemarkAndTagModule instance) {
    return instance.provideView();
  }
}
