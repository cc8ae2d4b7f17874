/*
 * Supplies a LifeQAHallBiz through StoryCollectionModule.provideBiz on every get, via
 * provideInstance and proxyProvideBiz.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryCollectionModule_ProvideBizFactory implements Factory<LifeQAHallBiz> {
  private final StoryCollectionModule module;

  public StoryCollectionModule_ProvideBizFactory(StoryCollectionModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallBiz get() {
    return provideInstance(module);
  }

  public static LifeQAHallBiz provideInstance(StoryCollectionModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * create builds the same factory as the constructor. The module must be non-null, or get fails
   * when it calls provideBiz.
   */
  public static StoryCollectionModule_ProvideBizFactory create(StoryCollectionModule module) {
    return new StoryCollectionModule_ProvideBizFactory(module);
  }

  public static LifeQAHallBiz proxyProvideBiz(StoryCollectionModule instance) {
    // A null biz fails here with a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
