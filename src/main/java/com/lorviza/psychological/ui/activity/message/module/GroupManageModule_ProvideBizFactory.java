/*
 * Returns a MessageBiz from a GroupManageModule on each get, routed through provideInstance to
 * proxyProvideBiz. The static methods allow use without a factory instance.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupManageModule_ProvideBizFactory implements Factory<MessageBiz> {
  private final GroupManageModule module;

  public GroupManageModule_ProvideBizFactory(GroupManageModule module) {
    this.module = module;
  }

  @Override
  public MessageBiz get() {
    return provideInstance(module);
  }

  public static MessageBiz provideInstance(GroupManageModule module) {
    return proxyProvideBiz(module);
  }

  public static GroupManageModule_ProvideBizFactory create(GroupManageModule module) {
    return new GroupManageModule_ProvideBizFactory(module);
  }

  public static MessageBiz proxyProvideBiz(GroupManageModule instance) {
    // A null from provideBiz becomes a NullPointerException carrying this message rather than a
    // null result.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
