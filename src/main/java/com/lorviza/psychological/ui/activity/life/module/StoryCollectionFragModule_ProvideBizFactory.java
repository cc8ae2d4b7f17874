/*
 * Provides a LifeQAHallBiz from StoryCollectionFragModule.provideBiz, the same biz type used by
 * the story and Q&A hall factories. get forwards through provideInstance to proxyProvideBiz.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryCollectionFragModule_ProvideBizFactory implements Factory<LifeQAHallBiz> {
  private final StoryCollectionFragModule module;

  public StoryCollectionFragModule_ProvideBizFactory(StoryCollectionFragModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallBiz get() {
    return provideInstance(module);
  }

  public static LifeQAHallBiz provideInstance(StoryCollectionFragModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Static create is equivalent to the constructor and keeps the module for every later get.
   */
  public static StoryCollectionFragModule_ProvideBizFactory create(
      StoryCollectionFragModule module) {
    return new StoryCollectionFragModule_ProvideBizFactory(module);
  }

  public static LifeQAHallBiz proxyProvideBiz(StoryCollectionFragModule instance) {
    // checkNotNull throws a NullPointerException with this message if provideBiz returns null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
