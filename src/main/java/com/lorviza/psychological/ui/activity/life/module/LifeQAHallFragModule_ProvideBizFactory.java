/*
 * Hands out the LifeQAHallBiz from LifeQAHallFragModule.provideBiz. get calls through
 * provideInstance to proxyProvideBiz, and create builds the factory from a module. Every get calls
 * the module again, so any reuse of one biz has to come from the module or the caller.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifeQAHallFragModule_ProvideBizFactory implements Factory<LifeQAHallBiz> {
  private final LifeQAHallFragModule module;

  public LifeQAHallFragModule_ProvideBizFactory(LifeQAHallFragModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallBiz get() {
    return provideInstance(module);
  }

  public static LifeQAHallBiz provideInstance(LifeQAHallFragModule module) {
    return proxyProvideBiz(module);
  }

  public static LifeQAHallFragModule_ProvideBizFactory create(LifeQAHallFragModule module) {
    return new LifeQAHallFragModule_ProvideBizFactory(module);
  }

  public static LifeQAHallBiz proxyProvideBiz(LifeQAHallFragModule instance) {
    // A null result fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
