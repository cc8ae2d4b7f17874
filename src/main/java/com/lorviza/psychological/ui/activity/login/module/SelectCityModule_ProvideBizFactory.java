/*
 * Dagger factory that supplies a SelectCityBiz by calling SelectCityModule.provideBiz through
 * provideInstance and proxyProvideBiz.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.biz.SelectCityBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityModule_ProvideBizFactory implements Factory<SelectCityBiz> {
  private final SelectCityModule module;

  public SelectCityModule_ProvideBizFactory(SelectCityModule module) {
    this.module = module;
  }

  @Override
  public SelectCityBiz get() {
    // Because provideBiz calls new every time, two get calls return two different SelectCityBiz
    // objects.
    return provideInstance(module);
  }

  public static SelectCityBiz provideInstance(SelectCityModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Does the same as the constructor: it only stores the module.
   */
  public static SelectCityModule_ProvideBizFactory create(SelectCityModule module) {
    return new SelectCityModule_ProvideBizFactory(module);
  }

  public static SelectCityBiz proxyProvideBiz(SelectCityModule instance) {
    // The result comes from new and so is never null, which means this check never throws here.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
