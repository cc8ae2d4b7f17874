/*
 * Dagger factory that supplies a LoginBiz from a LoginModule. Every get call goes to the module's
 * provideBiz through two static helpers and a null check.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideBizFactory implements Factory<LoginBiz> {
  private final LoginModule module;

  public LoginModule_ProvideBizFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginBiz get() {
    return provideInstance(module);
  }

  /**
   * This static path needs no factory object, and get uses it as well, so both routes give the
   * same checked result.
   */
  public static LoginBiz provideInstance(LoginModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Does the same as the constructor: it wraps the module without calling it yet.
   */
  public static LoginModule_ProvideBizFactory create(LoginModule module) {
    return new LoginModule_ProvideBizFactory(module);
  }

  public static LoginBiz proxyProvideBiz(LoginModule instance) {
    // Throws a NullPointerException with this message when provideBiz returns null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
