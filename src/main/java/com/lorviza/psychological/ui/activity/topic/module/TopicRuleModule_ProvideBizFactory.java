/*
 * Hands out TopicBiz objects taken from a TopicRuleModule. The static methods let a caller reach
 * provideBiz without building a factory, while get uses the module stored at construction.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicRuleModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final TopicRuleModule module;

  public TopicRuleModule_ProvideBizFactory(TopicRuleModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(TopicRuleModule module) {
    return proxyProvideBiz(module);
  }

  public static TopicRuleModule_ProvideBizFactory create(TopicRuleModule module) {
    return new TopicRuleModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(TopicRuleModule instance) {
    // Throws a NullPointerException with this message when provideBiz returns null, so a null is
    // never passed on.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
