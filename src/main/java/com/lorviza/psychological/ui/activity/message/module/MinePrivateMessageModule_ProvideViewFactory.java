/*
 * Serves a MessageContract.View from a MinePrivateMessageModule, asking its provideView through
 * provideInstance and proxyProvideView on each get.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

public final class MinePrivateMessageModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final MinePrivateMessageModule module;

  public MinePrivateMessageModule_ProvideViewFactory(MinePrivateMessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(MinePrivateMessageModule module) {
    return proxyProvideView(module);
  }

  public static MinePrivateMessageModule_ProvideViewFactory create(
      MinePrivateMessageModule module) {
    return new MinePrivateMessageModule_ProvideViewFactory(module);
  }

  public static MessageContract.View proxyProvideView(MinePrivateMessageModule instance) {
    // The view is returned without a null check, so if provideView gives null, whatever receives
    // this binding gets null too.
    return instance.provideView();
  }
}
