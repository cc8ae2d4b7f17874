/*
 * Hands MainBiz from a MainModule to Dagger. The Factory instance's get goes through
 * provideInstance to proxyProvideBiz, and the static methods can also be called directly. Each
 * request calls the module again, since nothing here caches the result.
 */
package com.lorviza.psychological.ui.activity.main.module;

import com.lorviza.psychological.ui.activity.main.biz.MainBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideBizFactory implements Factory<MainBiz> {
  private final MainModule module;

  public MainModule_ProvideBizFactory(MainModule module) {
    this.module = module;
  }

  /**
   * @return MainBiz
   */
  @Override
  public MainBiz get() {
    return provideInstance(module);
  }

  /**
   * @param module MainModule
   * @return MainBiz
   */
  public static MainBiz provideInstance(MainModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * @param module MainModule
   * @return MainModule_ProvideBizFactory
   */
  public static MainModule_ProvideBizFactory create(MainModule module) {
    // Same as calling the constructor. The module is stored as given and is only used when get
    // runs.
    return new MainModule_ProvideBizFactory(module);
  }

  /**
   * proxyProvideBiz 获取 Biz
   *
   * @return MainBiz
   */
  public static MainBiz proxyProvideBiz(MainModule instance) {
    // A null from provideBiz becomes a NullPointerException with this message, instead of reaching
    // an injected field.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
