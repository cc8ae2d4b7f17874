/*
 * Supplies a TopicContract.View through Dagger's Factory interface. Each get call goes through
 * provideInstance and proxyProvideView to the held TopicModule's provideView. Unlike the biz
 * factories in this package, it applies no null check, so a null view reaches the caller as is.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.contract.TopicContract;

import dagger.internal.Factory;

public final class TopicModule_ProvideViewFactory implements Factory<TopicContract.View> {
  private final TopicModule module;

  public TopicModule_ProvideViewFactory(TopicModule module) {
    this.module = module;
  }

  @Override
  public TopicContract.View get() {
    return provideInstance(module);
  }

  public static TopicContract.View provideInstance(TopicModule module) {
    return proxyProvideView(module);
  }

  public static TopicModule_ProvideViewFactory create(TopicModule module) {
    return new TopicModule_ProvideViewFactory(module);
  }

  public static TopicContract.View proxyProvideView(TopicModule instance) {
    return instance.provideView();
  }
}
