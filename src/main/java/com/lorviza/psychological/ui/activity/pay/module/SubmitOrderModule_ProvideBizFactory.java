/*
 * Factory over SubmitOrderModule.provideBiz. get, the static provideInstance and proxyProvideBiz
 * all end in one module call whose result is checked for null.
 */
package com.lorviza.psychological.ui.activity.pay.module;

import com.lorviza.psychological.ui.activity.pay.biz.SubmitOrderBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitOrderModule_ProvideBizFactory implements Factory<SubmitOrderBiz> {
  private final SubmitOrderModule module;

  public SubmitOrderModule_ProvideBizFactory(SubmitOrderModule module) {
    this.module = module;
  }

  /**
   * Because provideBiz builds a new object each time, each get returns a distinct SubmitOrderBiz.
   */
  @Override
  public SubmitOrderBiz get() {
    return provideInstance(module);
  }

  public static SubmitOrderBiz provideInstance(SubmitOrderModule module) {
    return proxyProvideBiz(module);
  }

  public static SubmitOrderModule_ProvideBizFactory create(SubmitOrderModule module) {
    return new SubmitOrderModule_ProvideBizFactory(module);
  }

  public static SubmitOrderBiz proxyProvideBiz(SubmitOrderModule instance) {
    // A null result throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
