/*
 * Provides a MessageBiz from a PrivateMessageModule. get, provideInstance and proxyProvideBiz form
 * a chain that ends in the module's provideBiz, called once per request.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateMessageModule_ProvideBizFactory implements Factory<MessageBiz> {
  private final PrivateMessageModule module;

  public PrivateMessageModule_ProvideBizFactory(PrivateMessageModule module) {
    this.module = module;
  }

  @Override
  public MessageBiz get() {
    return provideInstance(module);
  }

  public static MessageBiz provideInstance(PrivateMessageModule module) {
    return proxyProvideBiz(module);
  }

  public static PrivateMessageModule_ProvideBizFactory create(PrivateMessageModule module) {
    return new PrivateMessageModule_ProvideBizFactory(module);
  }

  public static MessageBiz proxyProvideBiz(PrivateMessageModule instance) {
    // A null from provideBiz fails here with a NullPointerException and this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
