/*
 * Supplies MainBiz from a MinePageModule to Dagger. The factory object's get chains through
 * provideInstance to proxyProvideBiz, and DaggerMinePageComponent calls proxyProvideBiz directly.
 * Every call reaches the module's provideBiz again.
 */
package com.lorviza.psychological.ui.activity.main.module;

import com.lorviza.psychological.ui.activity.main.biz.MainBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePageModule_ProvideBizFactory implements Factory<MainBiz> {
  private final MinePageModule module;

  public MinePageModule_ProvideBizFactory(MinePageModule module) {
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
   * @param module MinePageModule
   * @return MainBiz
   */
  public static MainBiz provideInstance(MinePageModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * @param module MinePageModule
   * @return MinePageModule_ProvideBizFactory
   */
  public static MinePageModule_ProvideBizFactory create(MinePageModule module) {
    // Same as the constructor. It keeps the module reference without checking it.
    return new MinePageModule_ProvideBizFactory(module);
  }

  /**
   * proxyProvideBiz 获取 Biz
   *
   * @return MainBiz
   */
  public static MainBiz proxyProvideBiz(MinePageModule instance) {
    // A null biz from the module throws NullPointerException here with this text, instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
