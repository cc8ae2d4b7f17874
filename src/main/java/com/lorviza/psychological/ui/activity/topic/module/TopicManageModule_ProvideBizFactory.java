/*
 * A Dagger factory that supplies a TopicBiz from a TopicManageModule. get() delegates through
 * provideInstance to proxyProvideBiz, which calls the module's provideBiz(). The factory caches
 * nothing, so every get() reaches provideBiz() again.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicManageModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final TopicManageModule module;

  public TopicManageModule_ProvideBizFactory(TopicManageModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(TopicManageModule module) {
    return proxyProvideBiz(module);
  }

  public static TopicManageModule_ProvideBizFactory create(TopicManageModule module) {
    return new TopicManageModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(TopicManageModule instance) {
    // If provideBiz() returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
