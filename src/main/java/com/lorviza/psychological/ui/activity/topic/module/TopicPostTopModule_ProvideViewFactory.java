/*
 * Provides a TopicContract.View from a TopicPostTopModule. get delegates to the static
 * provideInstance, which goes through proxyProvideView to the module's provideView, with no
 * caching between calls.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.contract.TopicContract;

import dagger.internal.Factory;

public final class TopicPostTopModule_ProvideViewFactory implements Factory<TopicContract.View> {
  private final TopicPostTopModule module;

  public TopicPostTopModule_ProvideViewFactory(TopicPostTopModule module) {
    this.module = module;
  }

  @Override
  public TopicContract.View get() {
    return provideInstance(module);
  }

  public static TopicContract.View provideInstance(TopicPostTopModule module) {
    return proxyProvideView(module);
  }

  /**
   * This does the same as the public constructor, but lets callers build the factory without
   * naming the constructor.
   */
  public static TopicPostTopModule_ProvideViewFactory create(TopicPostTopModule module) {
    return new TopicPostTopModule_ProvideViewFactory(module);
  }

  public static TopicContract.View proxyProvideView(TopicPostTopModule instance) {
    return instance.provideView();
  }
}
