/*
 * Supplies a MessageBiz from a GroupConversationModule. get and provideInstance both route to
 * proxyProvideBiz, which calls the module's provideBiz on every request, so any reuse of instances
 * is up to the module.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupConversationModule_ProvideBizFactory implements Factory<MessageBiz> {
  private final GroupConversationModule module;

  public GroupConversationModule_ProvideBizFactory(GroupConversationModule module) {
    this.module = module;
  }

  @Override
  public MessageBiz get() {
    return provideInstance(module);
  }

  public static MessageBiz provideInstance(GroupConversationModule module) {
    return proxyProvideBiz(module);
  }

  public static GroupConversationModule_ProvideBizFactory create(GroupConversationModule module) {
    return new GroupConversationModule_ProvideBizFactory(module);
  }

  public static MessageBiz proxyProvideBiz(GroupConversationModule instance) {
    // checkNotNull throws a NullPointerException with this message if provideBiz returns null, so
    // a biz from this factory is never null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
