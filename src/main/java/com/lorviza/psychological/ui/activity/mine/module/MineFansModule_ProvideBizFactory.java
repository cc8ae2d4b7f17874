/*
 * Yields MineHomeBiz from a MineFansModule through Dagger's Factory interface. get forwards via
 * provideInstance to proxyProvideBiz and then module.provideBiz, and create wraps one module. The
 * factory keeps no result of its own.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineFansModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineFansModule module;

  public MineFansModule_ProvideBizFactory(MineFansModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineFansModule module) {
    return proxyProvideBiz(module);
  }

  public static MineFansModule_ProvideBizFactory create(MineFansModule module) {
    return new MineFansModule_ProvideBizFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with this message if provideBiz returns null.
   */
  public static MineHomeBiz proxyProvideBiz(MineFansModule module) {
    return Preconditions.checkNotNull(
        module.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
