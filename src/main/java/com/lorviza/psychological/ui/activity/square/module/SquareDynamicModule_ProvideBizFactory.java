/*
 * Obtains a SquareBiz for Dagger from a SquareDynamicModule. get() runs through provideInstance to
 * proxyProvideBiz, which calls the module's provideBiz on every request. No value is kept in the
 * factory between calls.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareDynamicModule_ProvideBizFactory implements Factory<SquareBiz> {
  private final SquareDynamicModule module;

  public SquareDynamicModule_ProvideBizFactory(SquareDynamicModule module) {
    this.module = module;
  }

  @Override
  public SquareBiz get() {
    return provideInstance(module);
  }

  public static SquareBiz provideInstance(SquareDynamicModule module) {
    return proxyProvideBiz(module);
  }

  public static SquareDynamicModule_ProvideBizFactory create(SquareDynamicModule module) {
    return new SquareDynamicModule_ProvideBizFactory(module);
  }

  public static SquareBiz proxyProvideBiz(SquareDynamicModule instance) {
    // Rejects a null biz with a NullPointerException and this message, since the provider method
    // is not marked nullable.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
