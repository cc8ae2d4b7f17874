/*
 * A Dagger factory that supplies a TopicBiz from a PublishTopicPostModule. get() runs through
 * provideInstance into proxyProvideBiz, which calls the module's provideBiz(). The factory holds
 * no instance of its own, so every get() calls provideBiz() anew.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishTopicPostModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final PublishTopicPostModule module;

  public PublishTopicPostModule_ProvideBizFactory(PublishTopicPostModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(PublishTopicPostModule module) {
    return proxyProvideBiz(module);
  }

  public static PublishTopicPostModule_ProvideBizFactory create(PublishTopicPostModule module) {
    return new PublishTopicPostModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(PublishTopicPostModule instance) {
    // checkNotNull throws a NullPointerException with this message if provideBiz() returns null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
