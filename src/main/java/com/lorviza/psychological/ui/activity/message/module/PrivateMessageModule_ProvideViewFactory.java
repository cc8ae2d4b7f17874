/*
 * Provides a MessageContract.View from a PrivateMessageModule, calling its provideView once per
 * get through provideInstance and proxyProvideView.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

public final class PrivateMessageModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final PrivateMessageModule module;

  public PrivateMessageModule_ProvideViewFactory(PrivateMessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(PrivateMessageModule module) {
    return proxyProvideView(module);
  }

  /**
   * create stores the module only; nothing is requested from it until get runs.
   */
  public static PrivateMessageModule_ProvideViewFactory create(PrivateMessageModule module) {
    return new PrivateMessageModule_ProvideViewFactory(module);
  }

  public static MessageContract.View proxyProvideView(PrivateMessageModule instance) {
    // No null check here, so null from provideView is handed on unchanged.
    return instance.provideView();
  }
}
