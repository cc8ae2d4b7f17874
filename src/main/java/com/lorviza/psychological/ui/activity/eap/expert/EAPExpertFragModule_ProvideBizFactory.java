/*
 * Supplies EAPExpertFgBiz from an EAPExpertFragModule; get() and provideInstance both route to
 * proxyProvideBiz, which calls the module and rejects a null result.
 */
package com.lorviza.psychological.ui.activity.eap.expert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EAPExpertFragModule_ProvideBizFactory implements Factory<EAPExpertFgBiz> {
  private final EAPExpertFragModule module;

  public EAPExpertFragModule_ProvideBizFactory(EAPExpertFragModule module) {
    this.module = module;
  }

  @Override
  public EAPExpertFgBiz get() {
    return provideInstance(module);
  }

  public static EAPExpertFgBiz provideInstance(EAPExpertFragModule module) {
    return proxyProvideBiz(module);
  }

  public static EAPExpertFragModule_ProvideBizFactory create(EAPExpertFragModule module) {
    return new EAPExpertFragModule_ProvideBizFactory(module);
  }

  public static EAPExpertFgBiz proxyProvideBiz(EAPExpertFragModule instance) {
    // Checks the result, not the module: a null module throws NullPointerException from the call
    // itself, while a null biz throws with the given message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
