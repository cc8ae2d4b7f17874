/*
 * Dagger factory that hands out the LoginContract.View held by a LoginAccountModule. Calls to get
 * run provideInstance and then proxyProvideView, which asks the module for the view and checks the
 * answer for null.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginAccountModule_ProvideViewFactory implements Factory<LoginContract.View> {
  private final LoginAccountModule module;

  public LoginAccountModule_ProvideViewFactory(LoginAccountModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // The factory stores no view of its own, so each call returns whatever provideView gives at
    // that moment.
    return provideInstance(module);
  }

  public static LoginContract.View provideInstance(LoginAccountModule module) {
    return proxyProvideView(module);
  }

  public static LoginAccountModule_ProvideViewFactory create(LoginAccountModule module) {
    return new LoginAccountModule_ProvideViewFactory(module);
  }

  public static LoginContract.View proxyProvideView(LoginAccountModule instance) {
    // If the module returns null, this call throws a NullPointerException carrying the message
    // instead of returning the null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
