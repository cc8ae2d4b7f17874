/*
 * A Dagger factory that supplies a TopicBiz from a CreateTopicModule. get() passes through
 * provideInstance to proxyProvideBiz, which asks the module's provideBiz(). Nothing is cached
 * here, so every get() reaches provideBiz() again.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateTopicModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final CreateTopicModule module;

  public CreateTopicModule_ProvideBizFactory(CreateTopicModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(CreateTopicModule module) {
    return proxyProvideBiz(module);
  }

  public static CreateTopicModule_ProvideBizFactory create(CreateTopicModule module) {
    return new CreateTopicModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(CreateTopicModule instance) {
    // If provideBiz() returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
