/*
 * A Dagger factory that supplies a TopicBiz from a RemovePostManageModule. get() goes through
 * provideInstance to proxyProvideBiz, which calls the module's provideBiz(). No instance is stored
 * here, so every get() reaches provideBiz() once again.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemovePostManageModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final RemovePostManageModule module;

  public RemovePostManageModule_ProvideBizFactory(RemovePostManageModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(RemovePostManageModule module) {
    return proxyProvideBiz(module);
  }

  public static RemovePostManageModule_ProvideBizFactory create(RemovePostManageModule module) {
    return new RemovePostManageModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(RemovePostManageModule instance) {
    // If provideBiz() hands back null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
