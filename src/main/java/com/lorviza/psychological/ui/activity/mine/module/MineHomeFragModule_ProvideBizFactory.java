/*
 * Dagger factory that yields MineHomeBiz objects from a MineHomeFragModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory holds only the module.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineHomeFragModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineHomeFragModule module;

  public MineHomeFragModule_ProvideBizFactory(MineHomeFragModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineHomeFragModule module) {
    return proxyProvideBiz(module);
  }

  public static MineHomeFragModule_ProvideBizFactory create(MineHomeFragModule module) {
    return new MineHomeFragModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(MineHomeFragModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
