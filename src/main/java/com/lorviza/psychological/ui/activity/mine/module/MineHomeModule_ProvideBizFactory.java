/*
 * Dagger factory that yields MineHomeBiz objects from a MineHomeModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory holds only the module.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineHomeModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineHomeModule module;

  public MineHomeModule_ProvideBizFactory(MineHomeModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineHomeModule module) {
    return proxyProvideBiz(module);
  }

  public static MineHomeModule_ProvideBizFactory create(MineHomeModule module) {
    return new MineHomeModule_ProvideBizFactory(module);
  }

  /**
   * Throws a NullPointerException with this message when provideBiz returns null, so callers never
   * see null.
   */
  public static MineHomeBiz proxyProvideBiz(MineHomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
