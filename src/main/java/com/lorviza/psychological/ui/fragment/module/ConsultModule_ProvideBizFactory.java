/*
 * Hands out ConsultBiz objects by calling a ConsultModule's provideBiz, either through get on an
 * instance bound to one module or through static methods that take the module directly.
 */
package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.biz.ConsultBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultModule_ProvideBizFactory implements Factory<ConsultBiz> {
  private final ConsultModule module;

  public ConsultModule_ProvideBizFactory(ConsultModule module) {
    this.module = module;
  }

  @Override
  public ConsultBiz get() {
    return provideInstance(module);
  }

  public static ConsultBiz provideInstance(ConsultModule module) {
    return proxyProvideBiz(module);
  }

  public static ConsultModule_ProvideBizFactory create(ConsultModule module) {
    return new ConsultModule_ProvideBizFactory(module);
  }

  public static ConsultBiz proxyProvideBiz(ConsultModule instance) {
    // A null from provideBiz fails here with a NullPointerException carrying the shown message, so
    // callers never receive null; each call yields a new ConsultBiz.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
