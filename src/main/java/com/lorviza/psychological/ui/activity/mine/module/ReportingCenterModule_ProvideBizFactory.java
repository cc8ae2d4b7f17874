/*
 * Dagger factory that yields MineHomeBiz objects from a ReportingCenterModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory stores only the module and caches nothing.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportingCenterModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final ReportingCenterModule module;

  public ReportingCenterModule_ProvideBizFactory(ReportingCenterModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(ReportingCenterModule module) {
    return proxyProvideBiz(module);
  }

  public static ReportingCenterModule_ProvideBizFactory create(ReportingCenterModule module) {
    return new ReportingCenterModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(ReportingCenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
