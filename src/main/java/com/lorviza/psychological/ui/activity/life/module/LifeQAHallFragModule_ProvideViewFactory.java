/*
 * Returns LifeQAHallFragModule.provideView from get, with provideInstance and proxyProvideView as
 * static entry points to the same call.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract;

import dagger.internal.Factory;

public final class LifeQAHallFragModule_ProvideViewFactory implements Factory<LifeQAHallContract.View> {
  private final LifeQAHallFragModule module;

  public LifeQAHallFragModule_ProvideViewFactory(LifeQAHallFragModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallContract.View get() {
    // The module is held for the factory's lifetime and asked again on every call.
    return provideInstance(module);
  }

  public static LifeQAHallContract.View provideInstance(LifeQAHallFragModule module) {
    return proxyProvideView(module);
  }

  public static LifeQAHallFragModule_ProvideViewFactory create(LifeQAHallFragModule module) {
    return new LifeQAHallFragModule_ProvideViewFactory(module);
  }

  public static LifeQAHallContract.View proxyProvideView(LifeQAHallFragModule instance) {
    // There is no null check: whatever provideView returns, null included, reaches the caller.
    return instance.provideView();
  }
}
