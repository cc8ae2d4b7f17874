/*
 * Hands out the TopicContract.View that a TopicRuleModule's provideView returns. get routes the
 * stored module through provideInstance and proxyProvideView, calling provideView afresh on each
 * request.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.contract.TopicContract;

import dagger.internal.Factory;

public final class TopicRuleModule_ProvideViewFactory implements Factory<TopicContract.View> {
  private final TopicRuleModule module;

  public TopicRuleModule_ProvideViewFactory(TopicRuleModule module) {
    this.module = module;
  }

  @Override
  public TopicContract.View get() {
    return provideInstance(module);
  }

  public static TopicContract.View provideInstance(TopicRuleModule module) {
    return proxyProvideView(module);
  }

  public static TopicRuleModule_ProvideViewFactory create(TopicRuleModule module) {
    return new TopicRuleModule_ProvideViewFactory(module);
  }

  public static TopicContract.View proxyProvideView(TopicRuleModule instance) {
    // The result is returned unchecked, so a null view is passed on as is.
    return instance.provideView();
  }
}
