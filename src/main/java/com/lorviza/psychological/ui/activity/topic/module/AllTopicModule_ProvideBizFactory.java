/*
 * A Dagger factory that hands out the TopicBiz from an AllTopicModule. get() goes through
 * provideInstance to proxyProvideBiz, which calls the module's provideBiz(). The factory stores no
 * instance, so every get() calls provideBiz() again.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllTopicModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final AllTopicModule module;

  public AllTopicModule_ProvideBizFactory(AllTopicModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(AllTopicModule module) {
    return proxyProvideBiz(module);
  }

  public static AllTopicModule_ProvideBizFactory create(AllTopicModule module) {
    return new AllTopicModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(AllTopicModule instance) {
    // checkNotNull throws a NullPointerException with this message when provideBiz() returns null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
