/*
 * Dagger factory that yields MineHomeBiz objects from a MineLikedDynamicModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory stores only the module and caches nothing between calls.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineLikedDynamicModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineLikedDynamicModule module;

  public MineLikedDynamicModule_ProvideBizFactory(MineLikedDynamicModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineLikedDynamicModule module) {
    return proxyProvideBiz(module);
  }

  public static MineLikedDynamicModule_ProvideBizFactory create(MineLikedDynamicModule module) {
    return new MineLikedDynamicModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(MineLikedDynamicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
