/*
 * Wraps a PublishDynamicModule so Dagger can ask it for a SquareBiz. Each get() passes the stored
 * module to provideInstance and then to proxyProvideBiz. No result is cached in this factory.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishDynamicModule_ProvideBizFactory implements Factory<SquareBiz> {
  private final PublishDynamicModule module;

  public PublishDynamicModule_ProvideBizFactory(PublishDynamicModule module) {
    this.module = module;
  }

  @Override
  public SquareBiz get() {
    return provideInstance(module);
  }

  public static SquareBiz provideInstance(PublishDynamicModule module) {
    return proxyProvideBiz(module);
  }

  public static PublishDynamicModule_ProvideBizFactory create(PublishDynamicModule module) {
    return new PublishDynamicModule_ProvideBizFactory(module);
  }

  public static SquareBiz proxyProvideBiz(PublishDynamicModule instance) {
    // Rejects a null result from the module with a NullPointerException carrying this message, as
    // the provider is declared non-nullable.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
