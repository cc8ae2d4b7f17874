/*
 * Dagger factory that supplies the SplashContract.View from a SplashModule. The path runs get,
 * provideInstance, proxyProvideView and then module.provideView, ending in a null check.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideViewFactory implements Factory<SplashContract.View> {
  /**
   * The module consulted on every get call; this class stores no view of its own.
   */
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return provideInstance(module);
  }

  /**
   * Usable without creating a factory, and get delegates here so both routes behave the same.
   */
  public static SplashContract.View provideInstance(SplashModule module) {
    return proxyProvideView(module);
  }

  /**
   * Does the same as the constructor: it only wraps the module and does not call provideView.
   */
  public static SplashModule_ProvideViewFactory create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }

  public static SplashContract.View proxyProvideView(SplashModule instance) {
    // A null view from the module results in a NullPointerException with this message and is not
    // returned.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
