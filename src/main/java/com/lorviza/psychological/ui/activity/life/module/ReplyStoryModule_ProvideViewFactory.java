/*
 * Yields ReplyStoryModule.provideView as a LifeQAHallContract.View on each get, through
 * provideInstance and proxyProvideView.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract;

import dagger.internal.Factory;

public final class ReplyStoryModule_ProvideViewFactory implements Factory<LifeQAHallContract.View> {
  private final ReplyStoryModule module;

  public ReplyStoryModule_ProvideViewFactory(ReplyStoryModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallContract.View get() {
    // Each call reaches the module again; this factory stores only the module reference.
    return provideInstance(module);
  }

  public static LifeQAHallContract.View provideInstance(ReplyStoryModule module) {
    return proxyProvideView(module);
  }

  public static ReplyStoryModule_ProvideViewFactory create(ReplyStoryModule module) {
    return new ReplyStoryModule_ProvideViewFactory(module);
  }

  public static LifeQAHallContract.View proxyProvideView(ReplyStoryModule instance) {
    // The value is passed on as is, null included.
    return instance.provideView();
  }
}
