/*
 * Hands out MineBiz objects by calling a MineModule's provideBiz, through get on an instance bound
 * to one module or through static methods that take the module directly.
 */
package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.biz.MineBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideBizFactory implements Factory<MineBiz> {
  private final MineModule module;

  public MineModule_ProvideBizFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineBiz get() {
    return provideInstance(module);
  }

  public static MineBiz provideInstance(MineModule module) {
    return proxyProvideBiz(module);
  }

  public static MineModule_ProvideBizFactory create(MineModule module) {
    return new MineModule_ProvideBizFactory(module);
  }

  public static MineBiz proxyProvideBiz(MineModule instance) {
    // A null from provideBiz raises a NullPointerException with the shown message; otherwise each
    // call returns a new MineBiz.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
