/*
 * Adapts ConsultDetailsModule.provideBiz to the Factory interface. The methods get,
 * provideInstance and proxyProvideBiz all end in one call to the module, so each get yields a
 * fresh biz. That result is checked for null before it is returned.
 */
package com.lorviza.psychological.ui.activity.consult.module;

import com.lorviza.psychological.ui.activity.consult.biz.ConsultDetailsBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultDetailsModule_ProvideBizFactory implements Factory<ConsultDetailsBiz> {
  private final ConsultDetailsModule module;

  public ConsultDetailsModule_ProvideBizFactory(ConsultDetailsModule module) {
    this.module = module;
  }

  @Override
  public ConsultDetailsBiz get() {
    return provideInstance(module);
  }

  public static ConsultDetailsBiz provideInstance(ConsultDetailsModule module) {
    return proxyProvideBiz(module);
  }

  public static ConsultDetailsModule_ProvideBizFactory create(ConsultDetailsModule module) {
    return new ConsultDetailsModule_ProvideBizFactory(module);
  }

  public static ConsultDetailsBiz proxyProvideBiz(ConsultDetailsModule instance) {
    // A null from provideBiz throws NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
