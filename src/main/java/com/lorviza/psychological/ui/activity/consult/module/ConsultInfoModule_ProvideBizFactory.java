/*
 * Adapts ConsultInfoModule.provideBiz to the Factory interface. Each get goes through
 * provideInstance and proxyProvideBiz to the module, so every call yields a new biz, which is
 * checked for null.
 */
package com.lorviza.psychological.ui.activity.consult.module;

import com.lorviza.psychological.ui.activity.consult.biz.ConsultInfoBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultInfoModule_ProvideBizFactory implements Factory<ConsultInfoBiz> {
  private final ConsultInfoModule module;

  public ConsultInfoModule_ProvideBizFactory(ConsultInfoModule module) {
    this.module = module;
  }

  @Override
  public ConsultInfoBiz get() {
    return provideInstance(module);
  }

  public static ConsultInfoBiz provideInstance(ConsultInfoModule module) {
    return proxyProvideBiz(module);
  }

  public static ConsultInfoModule_ProvideBizFactory create(ConsultInfoModule module) {
    return new ConsultInfoModule_ProvideBizFactory(module);
  }

  public static ConsultInfoBiz proxyProvideBiz(ConsultInfoModule instance) {
    // A null from provideBiz throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
