/*
 * Gives out StoryCollectionFragModule.provideView as a LifeQAHallContract.View. get,
 * provideInstance and proxyProvideView all end in that one call.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract;

import dagger.internal.Factory;

public final class StoryCollectionFragModule_ProvideViewFactory implements Factory<LifeQAHallContract.View> {
  private final StoryCollectionFragModule module;

  public StoryCollectionFragModule_ProvideViewFactory(StoryCollectionFragModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallContract.View get() {
    // Nothing is cached; the module is asked on each get.
    return provideInstance(module);
  }

  public static LifeQAHallContract.View provideInstance(StoryCollectionFragModule module) {
    return proxyProvideView(module);
  }

  public static StoryCollectionFragModule_ProvideViewFactory create(
      StoryCollectionFragModule module) {
    return new StoryCollectionFragModule_ProvideViewFactory(module);
  }

  public static LifeQAHallContract.View proxyProvideView(StoryCollectionFragModule instance) {
    // The view is returned without a null check, so a null from the module reaches the caller
    // unchanged.
    return instance.provideView();
  }
}
