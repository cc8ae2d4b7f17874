/*
 * Dagger factory that yields MineHomeBiz objects from a MineLifeStoryModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory stores only the module and caches nothing.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineLifeStoryModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineLifeStoryModule module;

  public MineLifeStoryModule_ProvideBizFactory(MineLifeStoryModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineLifeStoryModule module) {
    return proxyProvideBiz(module);
  }

  public static MineLifeStoryModule_ProvideBizFactory create(MineLifeStoryModule module) {
    return new MineLifeStoryModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(MineLifeStoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
