/*
 * Supplies EAPExpertListBiz from an EAPExpertListModule; get() and provideInstance both call
 * proxyProvideBiz, so every path ends in one module call plus a null check.
 */
package com.lorviza.psychological.ui.activity.eap.expert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EAPExpertListModule_ProvideBizFactory implements Factory<EAPExpertListBiz> {
  private final EAPExpertListModule module;

  public EAPExpertListModule_ProvideBizFactory(EAPExpertListModule module) {
    this.module = module;
  }

  @Override
  public EAPExpertListBiz get() {
    return provideInstance(module);
  }

  public static EAPExpertListBiz provideInstance(EAPExpertListModule module) {
    return proxyProvideBiz(module);
  }

  public static EAPExpertListModule_ProvideBizFactory create(EAPExpertListModule module) {
    return new EAPExpertListModule_ProvideBizFactory(module);
  }

  public static EAPExpertListBiz proxyProvideBiz(EAPExpertListModule instance) {
    // A null from provideBiz throws NullPointerException with the given message; the module itself
    // is not checked, and a null instance fails on the call.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
