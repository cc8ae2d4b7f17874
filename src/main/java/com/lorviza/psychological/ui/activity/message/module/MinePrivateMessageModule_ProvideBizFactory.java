/*
 * Serves a MessageBiz from a MinePrivateMessageModule. Every get walks provideInstance, then
 * proxyProvideBiz, which calls the module's provideBiz, so each request reaches the module and
 * this factory caches nothing.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePrivateMessageModule_ProvideBizFactory implements Factory<MessageBiz> {
  private final MinePrivateMessageModule module;

  public MinePrivateMessageModule_ProvideBizFactory(MinePrivateMessageModule module) {
    this.module = module;
  }

  @Override
  public MessageBiz get() {
    return provideInstance(module);
  }

  public static MessageBiz provideInstance(MinePrivateMessageModule module) {
    return proxyProvideBiz(module);
  }

  public static MinePrivateMessageModule_ProvideBizFactory create(
      MinePrivateMessageModule module) {
    return new MinePrivateMessageModule_ProvideBizFactory(module);
  }

  public static MessageBiz proxyProvideBiz(MinePrivateMessageModule instance) {
    // checkNotNull turns a null from provideBiz into a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
