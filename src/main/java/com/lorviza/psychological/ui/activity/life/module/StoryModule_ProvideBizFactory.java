/*
 * Supplies the LifeQAHallBiz for injection by delegating to StoryModule.provideBiz(). Both get()
 * and the static provideInstance go through proxyProvideBiz. That method throws a
 * NullPointerException with the shown message if the module returns null.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryModule_ProvideBizFactory implements Factory<LifeQAHallBiz> {
  private final StoryModule module;

  public StoryModule_ProvideBizFactory(StoryModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallBiz get() {
    return provideInstance(module);
  }

  public static LifeQAHallBiz provideInstance(StoryModule module) {
    return proxyProvideBiz(module);
  }

  public static StoryModule_ProvideBizFactory create(StoryModule module) {
    return new StoryModule_ProvideBizFactory(module);
  }

  /**
   * The null check runs on every call, so a module that returns null fails here rather than later
   * inside whatever consumes the biz.
   */
  public static LifeQAHallBiz proxyProvideBiz(StoryModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
