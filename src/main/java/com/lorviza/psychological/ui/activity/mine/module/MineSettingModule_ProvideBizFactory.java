/*
 * Dagger factory that yields MineHomeBiz objects from a MineSettingModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory holds only the module.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineSettingModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineSettingModule module;

  public MineSettingModule_ProvideBizFactory(MineSettingModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineSettingModule module) {
    return proxyProvideBiz(module);
  }

  public static MineSettingModule_ProvideBizFactory create(MineSettingModule module) {
    return new MineSettingModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(MineSettingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
