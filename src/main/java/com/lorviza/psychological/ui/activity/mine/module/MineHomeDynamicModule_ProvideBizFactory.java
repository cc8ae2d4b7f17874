/*
 * Dagger factory that yields MineHomeBiz objects from a MineHomeDynamicModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory stores only the module and caches nothing.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineHomeDynamicModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineHomeDynamicModule module;

  public MineHomeDynamicModule_ProvideBizFactory(MineHomeDynamicModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineHomeDynamicModule module) {
    return proxyProvideBiz(module);
  }

  public static MineHomeDynamicModule_ProvideBizFactory create(MineHomeDynamicModule module) {
    return new MineHomeDynamicModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(MineHomeDynamicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
