/*
 * Supplies a LifeQAHallBiz from ReplyStoryModule.provideBiz. get, provideInstance and
 * proxyProvideBiz form one chain that ends in that call.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyStoryModule_ProvideBizFactory implements Factory<LifeQAHallBiz> {
  private final ReplyStoryModule module;

  public ReplyStoryModule_ProvideBizFactory(ReplyStoryModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallBiz get() {
    // Each get makes a new call to the module, and nothing is stored between calls.
    return provideInstance(module);
  }

  public static LifeQAHallBiz provideInstance(ReplyStoryModule module) {
    return proxyProvideBiz(module);
  }

  public static ReplyStoryModule_ProvideBizFactory create(ReplyStoryModule module) {
    return new ReplyStoryModule_ProvideBizFactory(module);
  }

  public static LifeQAHallBiz proxyProvideBiz(ReplyStoryModule instance) {
    // Null is rejected with a NullPointerException, so a provideBiz that returns null fails as
    // soon as a value is requested.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
