/*
 * Dagger factory that yields MineHomeBiz objects from a MineLikedPostModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory stores only the module and caches nothing.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineLikedPostModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineLikedPostModule module;

  public MineLikedPostModule_ProvideBizFactory(MineLikedPostModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineLikedPostModule module) {
    return proxyProvideBiz(module);
  }

  public static MineLikedPostModule_ProvideBizFactory create(MineLikedPostModule module) {
    return new MineLikedPostModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(MineLikedPostModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
