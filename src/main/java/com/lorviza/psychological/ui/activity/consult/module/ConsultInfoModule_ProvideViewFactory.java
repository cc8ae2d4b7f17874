/*
 * Adapts ConsultInfoModule.provideView to the Factory interface. Each get goes through
 * provideInstance and proxyProvideView to the module and returns the one view it holds, after a
 * null check.
 */
package com.lorviza.psychological.ui.activity.consult.module;

import com.lorviza.psychological.ui.activity.consult.contract.ConsultInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultInfoModule_ProvideViewFactory implements Factory<ConsultInfoContract.View> {
  private final ConsultInfoModule module;

  public ConsultInfoModule_ProvideViewFactory(ConsultInfoModule module) {
    this.module = module;
  }

  @Override
  public ConsultInfoContract.View get() {
    return provideInstance(module);
  }

  public static ConsultInfoContract.View provideInstance(ConsultInfoModule module) {
    return proxyProvideView(module);
  }

  public static ConsultInfoModule_ProvideViewFactory create(ConsultInfoModule module) {
    return new ConsultInfoModule_ProvideViewFactory(module);
  }

  public static ConsultInfoContract.View proxyProvideView(ConsultInfoModule instance) {
    // A module constructed with a null view fails here, at the first request for the view, rather
    // than at construction.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
