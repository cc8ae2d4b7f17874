/*
 * Provides a TopicBiz from a TopicPostTopModule for Dagger. Every get call runs the module's
 * provideBiz again, and this factory caches nothing between calls.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicPostTopModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final TopicPostTopModule module;

  public TopicPostTopModule_ProvideBizFactory(TopicPostTopModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(TopicPostTopModule module) {
    return proxyProvideBiz(module);
  }

  public static TopicPostTopModule_ProvideBizFactory create(TopicPostTopModule module) {
    return new TopicPostTopModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(TopicPostTopModule instance) {
    // checkNotNull turns a null from provideBiz into a NullPointerException carrying this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
