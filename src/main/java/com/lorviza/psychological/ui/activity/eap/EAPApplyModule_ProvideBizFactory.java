/*
 * Supplies EAPApplyBiz from the held module's provideBiz(). get(), provideInstance and
 * proxyProvideBiz all end in that same call. A null result is turned into a NullPointerException
 * that carries the message below, instead of being returned.
 */
package com.lorviza.psychological.ui.activity.eap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EAPApplyModule_ProvideBizFactory implements Factory<EAPApplyBiz> {
  private final EAPApplyModule module;

  public EAPApplyModule_ProvideBizFactory(EAPApplyModule module) {
    this.module = module;
  }

  @Override
  public EAPApplyBiz get() {
    return provideInstance(module);
  }

  public static EAPApplyBiz provideInstance(EAPApplyModule module) {
    return proxyProvideBiz(module);
  }

  public static EAPApplyModule_ProvideBizFactory create(EAPApplyModule module) {
    return new EAPApplyModule_ProvideBizFactory(module);
  }

  public static EAPApplyBiz proxyProvideBiz(EAPApplyModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
