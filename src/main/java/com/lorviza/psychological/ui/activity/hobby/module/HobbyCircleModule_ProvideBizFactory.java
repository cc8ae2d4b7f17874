/*
 * Supplies a HobbyBiz from a HobbyCircleModule. get() calls provideInstance, which calls
 * proxyProvideBiz, which calls the module's provideBiz. That result must not be null: checkNotNull
 * throws a NullPointerException carrying the message below.
 */
package com.lorviza.psychological.ui.activity.hobby.module;

import com.lorviza.psychological.ui.activity.hobby.biz.HobbyBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HobbyCircleModule_ProvideBizFactory implements Factory<HobbyBiz> {
  /**
   * The factory holds one module and asks it again on every get(), so this class caches nothing.
   */
  private final HobbyCircleModule module;

  public HobbyCircleModule_ProvideBizFactory(HobbyCircleModule module) {
    this.module = module;
  }

  @Override
  public HobbyBiz get() {
    return provideInstance(module);
  }

  public static HobbyBiz provideInstance(HobbyCircleModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * The static create and the constructor do the same thing here.
   */
  public static HobbyCircleModule_ProvideBizFactory create(HobbyCircleModule module) {
    return new HobbyCircleModule_ProvideBizFactory(module);
  }

  public static HobbyBiz proxyProvideBiz(HobbyCircleModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
