/*
 * Provides MainBiz from a SquareHomeModule to Dagger. The Factory's get runs through
 * provideInstance to proxyProvideBiz, and DaggerSquareHomeComponent calls proxyProvideBiz
 * directly. provideBiz is asked again on each call, with no caching here.
 */
package com.lorviza.psychological.ui.activity.main.module;

import com.lorviza.psychological.ui.activity.main.biz.MainBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareHomeModule_ProvideBizFactory implements Factory<MainBiz> {
  private final SquareHomeModule module;

  public SquareHomeModule_ProvideBizFactory(SquareHomeModule module) {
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
   * @param module SquareHomeModule
   * @return MainBiz
   */
  public static MainBiz provideInstance(SquareHomeModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * @param module SquareHomeModule
   * @return SquareHomeModule_ProvideBizFactory
   */
  public static SquareHomeModule_ProvideBizFactory create(SquareHomeModule module) {
    // Builds the Factory form around the module, which is stored as given and used only when get
    // runs.
    return new SquareHomeModule_ProvideBizFactory(module);
  }

  /**
   * proxyProvideBiz 获取 Biz
   *
   * @return MainBiz
   */
  public static MainBiz proxyProvideBiz(SquareHomeModule instance) {
    // Rejects a null biz from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
