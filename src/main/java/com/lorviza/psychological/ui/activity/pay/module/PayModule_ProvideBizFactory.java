/*
 * Factory that wraps PayModule.provideBiz. get delegates to provideInstance, which delegates to
 * proxyProvideBiz, so all three paths end in the same null-checked call.
 */
package com.lorviza.psychological.ui.activity.pay.module;

import com.lorviza.psychological.ui.activity.pay.biz.PayBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideBizFactory implements Factory<PayBiz> {
  private final PayModule module;

  public PayModule_ProvideBizFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public PayBiz get() {
    return provideInstance(module);
  }

  public static PayBiz provideInstance(PayModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * create and the public constructor do the same thing, and neither one calls the module until
   * get runs.
   */
  public static PayModule_ProvideBizFactory create(PayModule module) {
    return new PayModule_ProvideBizFactory(module);
  }

  public static PayBiz proxyProvideBiz(PayModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
