/*
 * Returns the LifeQAHallContract.View given by PublishStoryModule.provideView, by way of
 * provideInstance and proxyProvideView.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract;

import dagger.internal.Factory;

public final class PublishStoryModule_ProvideViewFactory implements Factory<LifeQAHallContract.View> {
  private final PublishStoryModule module;

  public PublishStoryModule_ProvideViewFactory(PublishStoryModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallContract.View get() {
    return provideInstance(module);
  }

  public static LifeQAHallContract.View provideInstance(PublishStoryModule module) {
    return proxyProvideView(module);
  }

  /**
   * The factory keeps the module it is created with and asks it again on every get.
   */
  public static PublishStoryModule_ProvideViewFactory create(PublishStoryModule module) {
    return new PublishStoryModule_ProvideViewFactory(module);
  }

  public static LifeQAHallContract.View proxyProvideView(PublishStoryModule instance) {
    // This result is not null-checked, in contrast to the biz factory for the same module.
    return instance.provideView();
  }
}
