/*
 * Hands out HomeBiz objects from a HomeModule's provideBiz, through get on an instance bound to
 * one module or through static methods that take the module directly.
 */
package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.biz.HomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideBizFactory implements Factory<HomeBiz> {
  private final HomeModule module;

  public HomeModule_ProvideBizFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeBiz get() {
    return provideInstance(module);
  }

  public static HomeBiz provideInstance(HomeModule module) {
    return proxyProvideBiz(module);
  }

  public static HomeModule_ProvideBizFactory create(HomeModule module) {
    return new HomeModule_ProvideBizFactory(module);
  }

  public static HomeBiz proxyProvideBiz(HomeModule instance) {
    // A null from provideBiz raises a NullPointerException with the shown message, so no caller
    // receives null from this factory.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
