/*
 * Dagger factory that supplies a SplashBiz from a SplashModule. Calls to get reach the module's
 * provideBiz through provideInstance and proxyProvideBiz, and the result is checked for null.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.biz.SplashBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideBizFactory implements Factory<SplashBiz> {
  /**
   * Each call reads this one module instance again; the factory keeps no result of its own.
   */
  private final SplashModule module;

  public SplashModule_ProvideBizFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashBiz get() {
    return provideInstance(module);
  }

  /**
   * Static route that needs no factory instance and gives the same checked SplashBiz that get
   * returns.
   */
  public static SplashBiz provideInstance(SplashModule module) {
    return proxyProvideBiz(module);
  }

  public static SplashModule_ProvideBizFactory create(SplashModule module) {
    return new SplashModule_ProvideBizFactory(module);
  }

  public static SplashBiz proxyProvideBiz(SplashModule instance) {
    // If provideBiz returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
