/*
 * A Dagger factory that supplies a TopicBiz from a TopicAutoReplyDetailModule. get() passes
 * through provideInstance to proxyProvideBiz, which calls the module's provideBiz(). Nothing is
 * cached by this factory, so every get() calls provideBiz() again.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicAutoReplyDetailModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final TopicAutoReplyDetailModule module;

  public TopicAutoReplyDetailModule_ProvideBizFactory(TopicAutoReplyDetailModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(TopicAutoReplyDetailModule module) {
    return proxyProvideBiz(module);
  }

  public static TopicAutoReplyDetailModule_ProvideBizFactory create(TopicAutoReplyDetailModule module) {
    return new TopicAutoReplyDetailModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(TopicAutoReplyDetailModule instance) {
    // checkNotNull turns a null from provideBiz() into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
