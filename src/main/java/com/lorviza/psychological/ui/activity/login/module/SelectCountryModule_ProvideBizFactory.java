/*
 * Dagger factory that supplies a SelectCountryBiz through SelectCountryModule.provideBiz. Calls go
 * from get to provideInstance to proxyProvideBiz and then to the module.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.biz.SelectCountryBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCountryModule_ProvideBizFactory implements Factory<SelectCountryBiz> {
  private final SelectCountryModule module;

  public SelectCountryModule_ProvideBizFactory(SelectCountryModule module) {
    this.module = module;
  }

  @Override
  public SelectCountryBiz get() {
    // Each call creates a fresh SelectCountryBiz, because the module calls new every time.
    return provideInstance(module);
  }

  public static SelectCountryBiz provideInstance(SelectCountryModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Creates a factory that only stores the module, the same as calling the constructor.
   */
  public static SelectCountryModule_ProvideBizFactory create(SelectCountryModule module) {
    return new SelectCountryModule_ProvideBizFactory(module);
  }

  public static SelectCountryBiz proxyProvideBiz(SelectCountryModule instance) {
    // The value comes straight from new and cannot be null, so this check does not throw for this
    // module.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
