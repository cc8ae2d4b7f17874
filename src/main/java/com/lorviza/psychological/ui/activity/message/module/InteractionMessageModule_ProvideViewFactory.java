/*
 * Hands out a MessageContract.View from an InteractionMessageModule. Each get reaches the module's
 * provideView through provideInstance and proxyProvideView.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

public final class InteractionMessageModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final InteractionMessageModule module;

  public InteractionMessageModule_ProvideViewFactory(InteractionMessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(InteractionMessageModule module) {
    return proxyProvideView(module);
  }

  public static InteractionMessageModule_ProvideViewFactory create(
      InteractionMessageModule module) {
    return new InteractionMessageModule_ProvideViewFactory(module);
  }

  public static MessageContract.View proxyProvideView(InteractionMessageModule instance) {
    // Nothing checks this value, so a null from provideView is returned as is, whereas the biz
    // factory for this module throws on null.
    return instance.provideView();
  }
}
