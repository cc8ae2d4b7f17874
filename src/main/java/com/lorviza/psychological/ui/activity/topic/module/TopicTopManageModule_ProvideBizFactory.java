/*
 * Wraps a TopicTopManageModule as a Factory of TopicBiz, with the module fixed at construction.
 * Each get call runs provideInstance, then proxyProvideBiz, and finally the module's provideBiz,
 * and the result it returns is never null.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicTopManageModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final TopicTopManageModule module;

  public TopicTopManageModule_ProvideBizFactory(TopicTopManageModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(TopicTopManageModule module) {
    return proxyProvideBiz(module);
  }

  public static TopicTopManageModule_ProvideBizFactory create(TopicTopManageModule module) {
    return new TopicTopManageModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(TopicTopManageModule instance) {
    // A null result from provideBiz fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
