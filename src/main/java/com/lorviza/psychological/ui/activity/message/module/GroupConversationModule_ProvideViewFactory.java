/*
 * Supplies a MessageContract.View from a GroupConversationModule, calling its provideView on each
 * get through provideInstance and proxyProvideView.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

public final class GroupConversationModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final GroupConversationModule module;

  public GroupConversationModule_ProvideViewFactory(GroupConversationModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(GroupConversationModule module) {
    return proxyProvideView(module);
  }

  public static GroupConversationModule_ProvideViewFactory create(GroupConversationModule module) {
    return new GroupConversationModule_ProvideViewFactory(module);
  }

  public static MessageContract.View proxyProvideView(GroupConversationModule instance) {
    // No null check is applied here, unlike the biz factory for this module, so a null view from
    // the module reaches the caller.
    return instance.provideView();
  }
}
