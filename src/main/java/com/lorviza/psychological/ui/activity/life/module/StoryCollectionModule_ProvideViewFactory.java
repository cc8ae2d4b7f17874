/*
 * Hands out the LifeQAHallContract.View from StoryCollectionModule.provideView, with each get
 * going through provideInstance and proxyProvideView.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract;

import dagger.internal.Factory;

public final class StoryCollectionModule_ProvideViewFactory implements Factory<LifeQAHallContract.View> {
  private final StoryCollectionModule module;

  public StoryCollectionModule_ProvideViewFactory(StoryCollectionModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallContract.View get() {
    return provideInstance(module);
  }

  public static LifeQAHallContract.View provideInstance(StoryCollectionModule module) {
    return proxyProvideView(module);
  }

  /**
   * The module passed in is kept for the factory's lifetime and queried again on every get.
   */
  public static StoryCollectionModule_ProvideViewFactory create(StoryCollectionModule module) {
    return new StoryCollectionModule_ProvideViewFactory(module);
  }

  public static LifeQAHallContract.View proxyProvideView(StoryCollectionModule instance) {
    // There is no null check here, unlike the matching biz factory.
    return instance.provideView();
  }
}
