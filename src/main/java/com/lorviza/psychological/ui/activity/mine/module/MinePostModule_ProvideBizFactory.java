/*
 * Dagger factory that yields MineHomeBiz objects from a MinePostModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory holds only the module.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePostModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MinePostModule module;

  public MinePostModule_ProvideBizFactory(MinePostModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MinePostModule module) {
    return proxyProvideBiz(module);
  }

  public static MinePostModule_ProvideBizFactory create(MinePostModule module) {
    return new MinePostModule_ProvideBizFactory(module);
  }

  /**
   * Throws a NullPointerException with this message when provideBiz returns null, so callers never
   * see null.
   */
  public static MineHomeBiz proxyProvideBiz(MinePostModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
