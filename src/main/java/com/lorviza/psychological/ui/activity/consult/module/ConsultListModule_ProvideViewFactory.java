/*
 * Adapts ConsultListModule.provideView to the Factory interface. Each get goes through
 * provideInstance and proxyProvideView to the module and returns the one view it holds, after a
 * null check.
 */
package com.lorviza.psychological.ui.activity.consult.module;

import com.lorviza.psychological.ui.activity.consult.contract.ConsultListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultListModule_ProvideViewFactory implements Factory<ConsultListContract.View> {
  private final ConsultListModule module;

  public ConsultListModule_ProvideViewFactory(ConsultListModule module) {
    this.module = module;
  }

  @Override
  public ConsultListContract.View get() {
    return provideInstance(module);
  }

  public static ConsultListContract.View provideInstance(ConsultListModule module) {
    return proxyProvideView(module);
  }

  public static ConsultListModule_ProvideViewFactory create(ConsultListModule module) {
    return new ConsultListModule_ProvideViewFactory(module);
  }

  public static ConsultListContract.View proxyProvideView(ConsultListModule instance) {
    // A module constructed with a null view fails here, at the first request for the view, rather
    // than at construction.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
