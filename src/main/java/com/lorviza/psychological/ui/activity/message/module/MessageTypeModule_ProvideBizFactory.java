/*
 * Produces a MessageBiz from a MessageTypeModule by calling its provideBiz on every get, via
 * provideInstance and proxyProvideBiz.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageTypeModule_ProvideBizFactory implements Factory<MessageBiz> {
  private final MessageTypeModule module;

  public MessageTypeModule_ProvideBizFactory(MessageTypeModule module) {
    this.module = module;
  }

  @Override
  public MessageBiz get() {
    return provideInstance(module);
  }

  /**
   * Static, so a biz can be obtained from a module without building a factory first.
   */
  public static MessageBiz provideInstance(MessageTypeModule module) {
    return proxyProvideBiz(module);
  }

  public static MessageTypeModule_ProvideBizFactory create(MessageTypeModule module) {
    return new MessageTypeModule_ProvideBizFactory(module);
  }

  public static MessageBiz proxyProvideBiz(MessageTypeModule instance) {
    // If provideBiz returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
