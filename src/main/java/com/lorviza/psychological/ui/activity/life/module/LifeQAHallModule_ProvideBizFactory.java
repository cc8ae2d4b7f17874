/*
 * Provides a LifeQAHallBiz by delegating to LifeQAHallModule.provideBiz on each get, passing
 * through provideInstance and proxyProvideBiz.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifeQAHallModule_ProvideBizFactory implements Factory<LifeQAHallBiz> {
  private final LifeQAHallModule module;

  public LifeQAHallModule_ProvideBizFactory(LifeQAHallModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallBiz get() {
    return provideInstance(module);
  }

  public static LifeQAHallBiz provideInstance(LifeQAHallModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * create and the constructor are equivalent, and both keep the module for later get calls.
   */
  public static LifeQAHallModule_ProvideBizFactory create(LifeQAHallModule module) {
    return new LifeQAHallModule_ProvideBizFactory(module);
  }

  public static LifeQAHallBiz proxyProvideBiz(LifeQAHallModule instance) {
    // checkNotNull rejects a null biz with a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
