/*
 * Dagger factory that hands out the LoginContract.View from a QuickLoginModule. The get method and
 * the static helpers all end in a single call to provideView, guarded against null.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickLoginModule_ProvideViewFactory implements Factory<LoginContract.View> {
  /**
   * This module is read on every get call; the factory itself keeps no reference to any view.
   */
  private final QuickLoginModule module;

  public QuickLoginModule_ProvideViewFactory(QuickLoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideInstance(module);
  }

  /**
   * Lets a caller obtain the checked view without building a factory; get delegates here.
   */
  public static LoginContract.View provideInstance(QuickLoginModule module) {
    return proxyProvideView(module);
  }

  public static QuickLoginModule_ProvideViewFactory create(QuickLoginModule module) {
    return new QuickLoginModule_ProvideViewFactory(module);
  }

  public static LoginContract.View proxyProvideView(QuickLoginModule instance) {
    // If provideView yields null, this call throws a NullPointerException carrying the message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
