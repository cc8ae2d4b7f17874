/*
 * Adapts ConsultDetailsModule.provideView to the Factory interface. Each get goes through
 * provideInstance and proxyProvideView to the module and returns the single view the module holds,
 * after a null check.
 */
package com.lorviza.psychological.ui.activity.consult.module;

import com.lorviza.psychological.ui.activity.consult.contract.ConsultDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultDetailsModule_ProvideViewFactory implements Factory<ConsultDetailsContract.View> {
  private final ConsultDetailsModule module;

  public ConsultDetailsModule_ProvideViewFactory(ConsultDetailsModule module) {
    this.module = module;
  }

  @Override
  public ConsultDetailsContract.View get() {
    return provideInstance(module);
  }

  public static ConsultDetailsContract.View provideInstance(ConsultDetailsModule module) {
    return proxyProvideView(module);
  }

  public static ConsultDetailsModule_ProvideViewFactory create(ConsultDetailsModule module) {
    return new ConsultDetailsModule_ProvideViewFactory(module);
  }

  public static ConsultDetailsContract.View proxyProvideView(ConsultDetailsModule instance) {
    // If the module was built with a null view, the failure surfaces here when the view is first
    // requested, not when the module is constructed.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
