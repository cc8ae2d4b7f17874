/*
 * Provides a MessageBiz from a GroupMemberModule. Each get calls the module's provideBiz through
 * provideInstance and proxyProvideBiz, so the factory holds no state beyond the module.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMemberModule_ProvideBizFactory implements Factory<MessageBiz> {
  private final GroupMemberModule module;

  public GroupMemberModule_ProvideBizFactory(GroupMemberModule module) {
    this.module = module;
  }

  @Override
  public MessageBiz get() {
    return provideInstance(module);
  }

  public static MessageBiz provideInstance(GroupMemberModule module) {
    return proxyProvideBiz(module);
  }

  public static GroupMemberModule_ProvideBizFactory create(GroupMemberModule module) {
    return new GroupMemberModule_ProvideBizFactory(module);
  }

  public static MessageBiz proxyProvideBiz(GroupMemberModule instance) {
    // checkNotNull throws a NullPointerException with this text if provideBiz returns null, so
    // null never leaves this method.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
