/*
 * Factory over SubmitOrderModule.provideView that lets the submission view be injected. Each get
 * passes through provideInstance and proxyProvideView to the module.
 */
package com.lorviza.psychological.ui.activity.pay.module;

import com.lorviza.psychological.ui.activity.pay.contract.SubmitOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitOrderModule_ProvideViewFactory implements Factory<SubmitOrderContract.View> {
  private final SubmitOrderModule module;

  public SubmitOrderModule_ProvideViewFactory(SubmitOrderModule module) {
    this.module = module;
  }

  /**
   * Every call returns the same view object that the module was built with.
   */
  @Override
  public SubmitOrderContract.View get() {
    return provideInstance(module);
  }

  public static SubmitOrderContract.View provideInstance(SubmitOrderModule module) {
    return proxyProvideView(module);
  }

  public static SubmitOrderModule_ProvideViewFactory create(SubmitOrderModule module) {
    return new SubmitOrderModule_ProvideViewFactory(module);
  }

  public static SubmitOrderContract.View proxyProvideView(SubmitOrderModule instance) {
    // Throws NullPointerException with the message shown if that view was null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
