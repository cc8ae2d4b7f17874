/*
 * Provides a MessageContract.View from a GroupMemberModule by delegating every get to the module's
 * provideView. create wraps one module, and the static proxy can be called with any module
 * instance directly.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

public final class GroupMemberModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final GroupMemberModule module;

  public GroupMemberModule_ProvideViewFactory(GroupMemberModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(GroupMemberModule module) {
    return proxyProvideView(module);
  }

  public static GroupMemberModule_ProvideViewFactory create(GroupMemberModule module) {
    return new GroupMemberModule_ProvideViewFactory(module);
  }

  public static MessageContract.View proxyProvideView(GroupMemberModule instance) {
    // Returned without a null check, so a module returning null passes null straight on.
    return instance.provideView();
  }
}
