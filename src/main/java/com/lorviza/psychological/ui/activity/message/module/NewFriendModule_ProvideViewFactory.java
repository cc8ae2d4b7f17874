/*
 * Returns the MessageContract.View from a NewFriendModule's provideView, asking the module again
 * on every get.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

public final class NewFriendModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final NewFriendModule module;

  public NewFriendModule_ProvideViewFactory(NewFriendModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(NewFriendModule module) {
    return proxyProvideView(module);
  }

  public static NewFriendModule_ProvideViewFactory create(NewFriendModule module) {
    // create only wraps the given module; provideView is not called until get runs.
    return new NewFriendModule_ProvideViewFactory(module);
  }

  public static MessageContract.View proxyProvideView(NewFriendModule instance) {
    // Passed through unchecked, so a null view from the module is returned as null.
    return instance.provideView();
  }
}
