/*
 * A Dagger factory that supplies a TopicBiz from a TopicChildModule. get() runs through
 * provideInstance to proxyProvideBiz, which calls the module's provideBiz(). The factory keeps
 * nothing, so each get() calls provideBiz() again.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicChildModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final TopicChildModule module;

  public TopicChildModule_ProvideBizFactory(TopicChildModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(TopicChildModule module) {
    return proxyProvideBiz(module);
  }

  public static TopicChildModule_ProvideBizFactory create(TopicChildModule module) {
    return new TopicChildModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(TopicChildModule instance) {
    // A null from provideBiz() raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
