/*
 * Delivers MineHomeBiz from a MineFavoritesModule as a Dagger Factory. get calls the static
 * provideInstance, which calls proxyProvideBiz, and that asks module.provideBiz. create builds a
 * factory for one module. With no caching, each get reaches the module again.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineFavoritesModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineFavoritesModule module;

  public MineFavoritesModule_ProvideBizFactory(MineFavoritesModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineFavoritesModule module) {
    return proxyProvideBiz(module);
  }

  public static MineFavoritesModule_ProvideBizFactory create(MineFavoritesModule module) {
    return new MineFavoritesModule_ProvideBizFactory(module);
  }

  /**
   * A null from provideBiz is refused: checkNotNull throws NullPointerException with the message
   * shown.
   */
  public static MineHomeBiz proxyProvideBiz(MineFavoritesModule module) {
    return Preconditions.checkNotNull(
        module.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
