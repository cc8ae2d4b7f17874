/*
 * Hands Dagger MineHomeBiz from a MineGrouListModule through the Factory interface. get calls
 * provideInstance, which calls proxyProvideBiz, which asks module.provideBiz. create builds a
 * factory around one module. No result is stored, so every get reaches the module anew.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineGrouListModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineGrouListModule module;

  public MineGrouListModule_ProvideBizFactory(MineGrouListModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineGrouListModule module) {
    return proxyProvideBiz(module);
  }

  public static MineGrouListModule_ProvideBizFactory create(MineGrouListModule module) {
    return new MineGrouListModule_ProvideBizFactory(module);
  }

  /**
   * checkNotNull stops a null from provideBiz by throwing NullPointerException with the given
   * message.
   */
  public static MineHomeBiz proxyProvideBiz(MineGrouListModule module) {
    return Preconditions.checkNotNull(
        module.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
