/*
 * Produces the LifeQAHallContract.View from LifeQAHallModule.provideView, calling it anew on every
 * get.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract;

import dagger.internal.Factory;

public final class LifeQAHallModule_ProvideViewFactory implements Factory<LifeQAHallContract.View> {
  private final LifeQAHallModule module;

  public LifeQAHallModule_ProvideViewFactory(LifeQAHallModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallContract.View get() {
    // get and the static provideInstance give the same result, and the static form needs only a
    // module.
    return provideInstance(module);
  }

  public static LifeQAHallContract.View provideInstance(LifeQAHallModule module) {
    return proxyProvideView(module);
  }

  public static LifeQAHallModule_ProvideViewFactory create(LifeQAHallModule module) {
    return new LifeQAHallModule_ProvideViewFactory(module);
  }

  public static LifeQAHallContract.View proxyProvideView(LifeQAHallModule instance) {
    // The view is returned unchecked, so it may be null if the module returns null.
    return instance.provideView();
  }
}
