/*
 * Dagger factory that yields MineHomeBiz objects from a MineHomeCommentModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory stores only the module and caches nothing.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineHomeCommentModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineHomeCommentModule module;

  public MineHomeCommentModule_ProvideBizFactory(MineHomeCommentModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineHomeCommentModule module) {
    return proxyProvideBiz(module);
  }

  public static MineHomeCommentModule_ProvideBizFactory create(MineHomeCommentModule module) {
    return new MineHomeCommentModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(MineHomeCommentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
