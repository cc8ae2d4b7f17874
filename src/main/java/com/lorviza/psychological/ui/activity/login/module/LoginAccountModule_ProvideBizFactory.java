/*
 * Dagger factory that supplies a LoginBiz from a LoginAccountModule. Calls to get pass through
 * provideInstance to proxyProvideBiz, which calls the module's provideBiz and refuses a null
 * result.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginAccountModule_ProvideBizFactory implements Factory<LoginBiz> {
  /**
   * The factory is bound to this single module instance and reads from it on every request.
   */
  private final LoginAccountModule module;

  public LoginAccountModule_ProvideBizFactory(LoginAccountModule module) {
    this.module = module;
  }

  @Override
  public LoginBiz get() {
    return provideInstance(module);
  }

  public static LoginBiz provideInstance(LoginAccountModule module) {
    return proxyProvideBiz(module);
  }

  public static LoginAccountModule_ProvideBizFactory create(LoginAccountModule module) {
    return new LoginAccountModule_ProvideBizFactory(module);
  }

  public static LoginBiz proxyProvideBiz(LoginAccountModule instance) {
    // A null from provideBiz ends in a NullPointerException with this message, so callers never
    // receive a null LoginBiz.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
