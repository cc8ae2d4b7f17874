/*
 * Dagger factory that yields MineHomeBiz objects from a MineLifeModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory holds only the module.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineLifeModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineLifeModule module;

  public MineLifeModule_ProvideBizFactory(MineLifeModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineLifeModule module) {
    return proxyProvideBiz(module);
  }

  public static MineLifeModule_ProvideBizFactory create(MineLifeModule module) {
    return new MineLifeModule_ProvideBizFactory(module);
  }

  /**
   * Throws a NullPointerException with this message when provideBiz returns null, so callers never
   * see null.
   */
  public static MineHomeBiz proxyProvideBiz(MineLifeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
