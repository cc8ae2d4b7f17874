/*
 * Dagger factory that yields MineHomeBiz objects from a MineLifeAnswerModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory stores only the module and caches nothing.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineLifeAnswerModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineLifeAnswerModule module;

  public MineLifeAnswerModule_ProvideBizFactory(MineLifeAnswerModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineLifeAnswerModule module) {
    return proxyProvideBiz(module);
  }

  public static MineLifeAnswerModule_ProvideBizFactory create(MineLifeAnswerModule module) {
    return new MineLifeAnswerModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(MineLifeAnswerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
