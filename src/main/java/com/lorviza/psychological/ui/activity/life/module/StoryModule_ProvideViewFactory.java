/*
 * Supplies LifeQAHallContract.View from StoryModule.provideView(). get() goes through
 * provideInstance and proxyProvideView to the module on every call, and nothing is cached in this
 * class.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract;

import dagger.internal.Factory;

public final class StoryModule_ProvideViewFactory implements Factory<LifeQAHallContract.View> {
  private final StoryModule module;

  public StoryModule_ProvideViewFactory(StoryModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallContract.View get() {
    return provideInstance(module);
  }

  public static LifeQAHallContract.View provideInstance(StoryModule module) {
    return proxyProvideView(module);
  }

  public static StoryModule_ProvideViewFactory create(StoryModule module) {
    return new StoryModule_ProvideViewFactory(module);
  }

  /**
   * No null check is made here, so a null view from the module is passed straight on.
   */
  public static LifeQAHallContract.View proxyProvideView(StoryModule instance) {
    return instance.provideView();
  }
}
