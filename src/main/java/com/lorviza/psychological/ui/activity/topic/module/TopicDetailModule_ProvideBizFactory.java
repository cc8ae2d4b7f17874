/*
 * A Dagger factory that supplies a TopicBiz from a TopicDetailModule. get() goes through
 * provideInstance to proxyProvideBiz, which calls the module's provideBiz(). No instance is
 * stored, so every get() calls provideBiz() once more.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final TopicDetailModule module;

  public TopicDetailModule_ProvideBizFactory(TopicDetailModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(TopicDetailModule module) {
    return proxyProvideBiz(module);
  }

  public static TopicDetailModule_ProvideBizFactory create(TopicDetailModule module) {
    return new TopicDetailModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(TopicDetailModule instance) {
    // checkNotNull throws a NullPointerException with this message when provideBiz() returns null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
