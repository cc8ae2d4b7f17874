/*
 * Adapts ConsultListModule.provideBiz to the Factory interface. Each get goes through
 * provideInstance and proxyProvideBiz to the module, so every call yields a new biz, which is
 * checked for null.
 */
package com.lorviza.psychological.ui.activity.consult.module;

import com.lorviza.psychological.ui.activity.consult.biz.ConsultListBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultListModule_ProvideBizFactory implements Factory<ConsultListBiz> {
  private final ConsultListModule module;

  public ConsultListModule_ProvideBizFactory(ConsultListModule module) {
    this.module = module;
  }

  @Override
  public ConsultListBiz get() {
    return provideInstance(module);
  }

  public static ConsultListBiz provideInstance(ConsultListModule module) {
    return proxyProvideBiz(module);
  }

  public static ConsultListModule_ProvideBizFactory create(ConsultListModule module) {
    return new ConsultListModule_ProvideBizFactory(module);
  }

  public static ConsultListBiz proxyProvideBiz(ConsultListModule instance) {
    // A null from provideBiz throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
