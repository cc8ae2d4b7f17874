/*
 * Wraps a TopicTopManageModule as a Factory of TopicContract.View. Each get call reaches the
 * module's provideView through provideInstance and proxyProvideView, and because the module field
 * is final, one factory always asks the same module.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.contract.TopicContract;

import dagger.internal.Factory;

public final class TopicTopManageModule_ProvideViewFactory implements Factory<TopicContract.View> {
  private final TopicTopManageModule module;

  public TopicTopManageModule_ProvideViewFactory(TopicTopManageModule module) {
    this.module = module;
  }

  @Override
  public TopicContract.View get() {
    return provideInstance(module);
  }

  public static TopicContract.View provideInstance(TopicTopManageModule module) {
    return proxyProvideView(module);
  }

  public static TopicTopManageModule_ProvideViewFactory create(TopicTopManageModule module) {
    return new TopicTopManageModule_ProvideViewFactory(module);
  }

  public static TopicContract.View proxyProvideView(TopicTopManageModule instance) {
    // Unlike the biz factory beside it, this one does not null-check the view.
    return instance.provideView();
  }
}
