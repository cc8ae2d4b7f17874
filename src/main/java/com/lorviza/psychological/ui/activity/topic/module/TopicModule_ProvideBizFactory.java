/*
 * A Dagger factory that supplies a TopicBiz from a TopicModule. get() runs through provideInstance
 * to proxyProvideBiz, which calls the module's provideBiz(). Nothing is stored, so each get()
 * calls provideBiz() again.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final TopicModule module;

  public TopicModule_ProvideBizFactory(TopicModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(TopicModule module) {
    return proxyProvideBiz(module);
  }

  public static TopicModule_ProvideBizFactory create(TopicModule module) {
    return new TopicModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(TopicModule instance) {
    // A null from provideBiz() becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
