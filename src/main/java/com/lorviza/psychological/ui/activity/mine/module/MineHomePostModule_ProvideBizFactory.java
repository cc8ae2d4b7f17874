/*
 * Dagger factory that yields MineHomeBiz objects from a MineHomePostModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory holds only the module.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineHomePostModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineHomePostModule module;

  public MineHomePostModule_ProvideBizFactory(MineHomePostModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineHomePostModule module) {
    return proxyProvideBiz(module);
  }

  public static MineHomePostModule_ProvideBizFactory create(MineHomePostModule module) {
    return new MineHomePostModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(MineHomePostModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
