/*
 * Factory that wraps PayModule.provideView so the pay view can be injected. Each get reads the
 * module's stored view again through provideInstance and proxyProvideView.
 */
package com.lorviza.psychological.ui.activity.pay.module;

import com.lorviza.psychological.ui.activity.pay.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideViewFactory implements Factory<PayContract.View> {
  private final PayModule module;

  public PayModule_ProvideViewFactory(PayModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so the module is asked on every call.
   */
  @Override
  public PayContract.View get() {
    return provideInstance(module);
  }

  public static PayContract.View provideInstance(PayModule module) {
    return proxyProvideView(module);
  }

  public static PayModule_ProvideViewFactory create(PayModule module) {
    return new PayModule_ProvideViewFactory(module);
  }

  public static PayContract.View proxyProvideView(PayModule instance) {
    // Throws NullPointerException if the module was constructed with a null view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
