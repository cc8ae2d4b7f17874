/*
 * Supplies a TopicBiz from a TopicPostModule through Dagger's Factory interface. get,
 * provideInstance and proxyProvideBiz form a chain that ends in the module's provideBiz call.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicPostModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final TopicPostModule module;

  public TopicPostModule_ProvideBizFactory(TopicPostModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(TopicPostModule module) {
    return proxyProvideBiz(module);
  }

  public static TopicPostModule_ProvideBizFactory create(TopicPostModule module) {
    return new TopicPostModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(TopicPostModule instance) {
    // If provideBiz returns null, checkNotNull throws a NullPointerException with this message, so
    // no caller ever receives a null TopicBiz.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
