/*
 * Serves MineHomeBiz from a MineDynamicModule as a Dagger Factory. get and provideInstance lead to
 * proxyProvideBiz, which reads module.provideBiz, and create makes a factory for one module. The
 * module is consulted on every get.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineDynamicModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineDynamicModule module;

  public MineDynamicModule_ProvideBizFactory(MineDynamicModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineDynamicModule module) {
    return proxyProvideBiz(module);
  }

  public static MineDynamicModule_ProvideBizFactory create(MineDynamicModule module) {
    return new MineDynamicModule_ProvideBizFactory(module);
  }

  /**
   * A null result from provideBiz makes checkNotNull throw NullPointerException with this message.
   */
  public static MineHomeBiz proxyProvideBiz(MineDynamicModule module) {
    return Preconditions.checkNotNull(
        module.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
