/*
 * Provides a SquareBiz to Dagger by delegating to a PublishPostModule. get() calls
 * provideInstance, which calls proxyProvideBiz, which calls the module's provideBiz. The factory
 * holds only the module.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishPostModule_ProvideBizFactory implements Factory<SquareBiz> {
  private final PublishPostModule module;

  public PublishPostModule_ProvideBizFactory(PublishPostModule module) {
    this.module = module;
  }

  @Override
  public SquareBiz get() {
    return provideInstance(module);
  }

  public static SquareBiz provideInstance(PublishPostModule module) {
    return proxyProvideBiz(module);
  }

  public static PublishPostModule_ProvideBizFactory create(PublishPostModule module) {
    return new PublishPostModule_ProvideBizFactory(module);
  }

  public static SquareBiz proxyProvideBiz(PublishPostModule instance) {
    // Enforces non-null: a null from provideBiz throws a NullPointerException with this text.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
