/*
 * A Dagger factory that supplies a TopicBiz from a MemberListModule. get() runs through
 * provideInstance to proxyProvideBiz, which calls the module's provideBiz(). No result is stored,
 * so each get() repeats that call.
 */
package com.lorviza.psychological.ui.activity.topic.module;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberListModule_ProvideBizFactory implements Factory<TopicBiz> {
  private final MemberListModule module;

  public MemberListModule_ProvideBizFactory(MemberListModule module) {
    this.module = module;
  }

  @Override
  public TopicBiz get() {
    return provideInstance(module);
  }

  public static TopicBiz provideInstance(MemberListModule module) {
    return proxyProvideBiz(module);
  }

  public static MemberListModule_ProvideBizFactory create(MemberListModule module) {
    return new MemberListModule_ProvideBizFactory(module);
  }

  public static TopicBiz proxyProvideBiz(MemberListModule instance) {
    // checkNotNull throws a NullPointerException with this message when provideBiz() returns null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
