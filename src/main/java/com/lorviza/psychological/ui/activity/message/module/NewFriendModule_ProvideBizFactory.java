/*
 * Creates no state of its own. It keeps a NewFriendModule and, on each get, returns that module's
 * provideBiz result through provideInstance and proxyProvideBiz.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewFriendModule_ProvideBizFactory implements Factory<MessageBiz> {
  private final NewFriendModule module;

  public NewFriendModule_ProvideBizFactory(NewFriendModule module) {
    this.module = module;
  }

  @Override
  public MessageBiz get() {
    return provideInstance(module);
  }

  public static MessageBiz provideInstance(NewFriendModule module) {
    return proxyProvideBiz(module);
  }

  public static NewFriendModule_ProvideBizFactory create(NewFriendModule module) {
    return new NewFriendModule_ProvideBizFactory(module);
  }

  public static MessageBiz proxyProvideBiz(NewFriendModule instance) {
    // Throws a NullPointerException with this message when provideBiz returns null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
