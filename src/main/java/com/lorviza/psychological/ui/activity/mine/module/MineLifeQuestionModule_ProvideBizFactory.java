/*
 * Dagger factory that yields MineHomeBiz objects from a MineLifeQuestionModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory stores only the module and caches nothing between calls.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineLifeQuestionModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineLifeQuestionModule module;

  public MineLifeQuestionModule_ProvideBizFactory(MineLifeQuestionModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineLifeQuestionModule module) {
    return proxyProvideBiz(module);
  }

  public static MineLifeQuestionModule_ProvideBizFactory create(MineLifeQuestionModule module) {
    return new MineLifeQuestionModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(MineLifeQuestionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
