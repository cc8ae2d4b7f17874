/*
 * Dagger factory that supplies a LoginBiz from a QuickLoginModule. Calls to get pass through
 * provideInstance to proxyProvideBiz, which calls provideBiz on the module and rejects null.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickLoginModule_ProvideBizFactory implements Factory<LoginBiz> {
  /**
   * Each factory object holds one module, and every get call consults that module again.
   */
  private final QuickLoginModule module;

  public QuickLoginModule_ProvideBizFactory(QuickLoginModule module) {
    this.module = module;
  }

  @Override
  public LoginBiz get() {
    return provideInstance(module);
  }

  public static LoginBiz provideInstance(QuickLoginModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Static creator that wraps the module exactly as the constructor does, with no call to
   * provideBiz yet.
   */
  public static QuickLoginModule_ProvideBizFactory create(QuickLoginModule module) {
    return new QuickLoginModule_ProvideBizFactory(module);
  }

  public static LoginBiz proxyProvideBiz(QuickLoginModule instance) {
    // A null from provideBiz throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
