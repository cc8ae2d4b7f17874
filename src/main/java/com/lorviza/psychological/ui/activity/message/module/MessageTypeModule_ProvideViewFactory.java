/*
 * Produces a MessageContract.View from a MessageTypeModule, calling provideView afresh on each
 * get.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

public final class MessageTypeModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final MessageTypeModule module;

  public MessageTypeModule_ProvideViewFactory(MessageTypeModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  /**
   * Static, so callers can resolve the view from a module without building a factory.
   */
  public static MessageContract.View provideInstance(MessageTypeModule module) {
    return proxyProvideView(module);
  }

  public static MessageTypeModule_ProvideViewFactory create(MessageTypeModule module) {
    return new MessageTypeModule_ProvideViewFactory(module);
  }

  public static MessageContract.View proxyProvideView(MessageTypeModule instance) {
    // Unlike provideBiz, this result is not null-checked, so null from the module reaches the
    // caller.
    return instance.provideView();
  }
}
