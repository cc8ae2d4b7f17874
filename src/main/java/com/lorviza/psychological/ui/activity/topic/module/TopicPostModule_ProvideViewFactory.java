/*
 * Supplies a TopicContract.View from a TopicPostModule. get passes the stored module through
 * provideInstance to proxyProvideView, which calls provideView.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.contract.TopicContract;

import dagger.internal.Factory;

public final class TopicPostModule_ProvideViewFactory implements Factory<TopicContract.View> {
  private final TopicPostModule module;

  public TopicPostModule_ProvideViewFactory(TopicPostModule module) {
    this.module = module;
  }

  @Override
  public TopicContract.View get() {
    return provideInstance(module);
  }

  public static TopicContract.View provideInstance(TopicPostModule module) {
    return proxyProvideView(module);
  }

  public static TopicPostModule_ProvideViewFactory create(TopicPostModule module) {
    return new TopicPostModule_ProvideViewFactory(module);
  }

  public static TopicContract.View proxyProvideView(TopicPostModule instance) {
    // This call has no null check, unlike proxyProvideBiz in the biz factories, so whatever
    // provideView returns, null included, is handed on.
    return instance.provideView();
  }
}
