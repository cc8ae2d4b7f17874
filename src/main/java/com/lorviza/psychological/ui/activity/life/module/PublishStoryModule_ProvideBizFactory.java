/*
 * Serves a LifeQAHallBiz for PublishStoryModule. get goes to provideInstance, then to
 * proxyProvideBiz, which calls the module's provideBiz.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishStoryModule_ProvideBizFactory implements Factory<LifeQAHallBiz> {
  private final PublishStoryModule module;

  public PublishStoryModule_ProvideBizFactory(PublishStoryModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallBiz get() {
    // No value is cached; each get asks the module again.
    return provideInstance(module);
  }

  public static LifeQAHallBiz provideInstance(PublishStoryModule module) {
    return proxyProvideBiz(module);
  }

  public static PublishStoryModule_ProvideBizFactory create(PublishStoryModule module) {
    return new PublishStoryModule_ProvideBizFactory(module);
  }

  public static LifeQAHallBiz proxyProvideBiz(PublishStoryModule instance) {
    // A null from provideBiz stops here as a NullPointerException rather than being handed on.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
