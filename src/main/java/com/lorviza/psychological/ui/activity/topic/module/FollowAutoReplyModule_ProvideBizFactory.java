/*
 * A Dagger factory that supplies a TopicBiz from a FollowAutoReplyModule. get() delegates to
 * provideInstance and then to proxyProvideBiz, which calls the module's provideBiz(). The factory
 * keeps no instance, so every get() calls provideBiz() once more.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowAutoReplyModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final FollowAutoReplyModule module;

  public FollowAutoReplyModule_ProvideBizFactory(FollowAutoReplyModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(FollowAutoReplyModule module) {
    return proxyProvideBiz(module);
  }

  public static FollowAutoReplyModule_ProvideBizFactory create(FollowAutoReplyModule module) {
    return new FollowAutoReplyModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(FollowAutoReplyModule instance) {
    // A null from provideBiz() is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
