/*
 * Yields the MessageContract.View returned by a GroupManageModule's provideView, asking the module
 * again on every get through provideInstance and proxyProvideView.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

public final class GroupManageModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final GroupManageModule module;

  public GroupManageModule_ProvideViewFactory(GroupManageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(GroupManageModule module) {
    return proxyProvideView(module);
  }

  public static GroupManageModule_ProvideViewFactory create(GroupManageModule module) {
    return new GroupManageModule_ProvideViewFactory(module);
  }

  public static MessageContract.View proxyProvideView(GroupManageModule instance) {
    // The result is passed on unchecked, so the module alone decides whether null can reach the
    // receiver.
    return instance.provideView();
  }
}
