/*
 * Hands out a MessageBiz from an InteractionMessageModule. get goes through provideInstance to
 * proxyProvideBiz, which asks the module's provideBiz each time. The factory keeps only the module
 * passed to create or the constructor.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractionMessageModule_ProvideBizFactory implements Factory<MessageBiz> {
  private final InteractionMessageModule module;

  public InteractionMessageModule_ProvideBizFactory(InteractionMessageModule module) {
    this.module = module;
  }

  @Override
  public MessageBiz get() {
    return provideInstance(module);
  }

  public static MessageBiz provideInstance(InteractionMessageModule module) {
    return proxyProvideBiz(module);
  }

  public static InteractionMessageModule_ProvideBizFactory create(
      InteractionMessageModule module) {
    return new InteractionMessageModule_ProvideBizFactory(module);
  }

  public static MessageBiz proxyProvideBiz(InteractionMessageModule instance) {
    // A null biz is rejected here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
