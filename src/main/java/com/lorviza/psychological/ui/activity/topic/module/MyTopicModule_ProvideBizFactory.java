/*
 * A Dagger factory that supplies a TopicBiz from a MyTopicModule. get() goes through
 * provideInstance to proxyProvideBiz, which calls the module's provideBiz(). Nothing is kept
 * between calls, so every get() calls provideBiz() again.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTopicModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final MyTopicModule module;

  public MyTopicModule_ProvideBizFactory(MyTopicModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(MyTopicModule module) {
    return proxyProvideBiz(module);
  }

  public static MyTopicModule_ProvideBizFactory create(MyTopicModule module) {
    return new MyTopicModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(MyTopicModule instance) {
    // A null from provideBiz() becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
