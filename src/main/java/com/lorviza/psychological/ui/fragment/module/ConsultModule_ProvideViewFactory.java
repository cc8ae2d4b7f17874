/*
 * Hands the view held by a ConsultModule to callers, through get on an instance bound to one
 * module or through static methods that take the module; every path ends in proxyProvideView.
 */
package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.contract.ConsultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultModule_ProvideViewFactory implements Factory<ConsultContract.View> {
  private final ConsultModule module;

  public ConsultModule_ProvideViewFactory(ConsultModule module) {
    this.module = module;
  }

  @Override
  public ConsultContract.View get() {
    return provideInstance(module);
  }

  public static ConsultContract.View provideInstance(ConsultModule module) {
    return proxyProvideView(module);
  }

  public static ConsultModule_ProvideViewFactory create(ConsultModule module) {
    return new ConsultModule_ProvideViewFactory(module);
  }

  public static ConsultContract.View proxyProvideView(ConsultModule instance) {
    // The stored view is returned unchanged, so each call returns the same object, and a module
    // built with a null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
