/*
 * Dagger factory that yields MineHomeBiz objects from a MineLikedCommentModule. get passes through
 * provideInstance to proxyProvideBiz, so each call invokes the module's provideBiz again; the
 * factory stores only the module and caches nothing between calls.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineLikedCommentModule_ProvideBizFactory implements Factory<MineHomeBiz> {
  private final MineLikedCommentModule module;

  public MineLikedCommentModule_ProvideBizFactory(MineLikedCommentModule module) {
    this.module = module;
  }

  @Override
  public MineHomeBiz get() {
    return provideInstance(module);
  }

  public static MineHomeBiz provideInstance(MineLikedCommentModule module) {
    return proxyProvideBiz(module);
  }

  public static MineLikedCommentModule_ProvideBizFactory create(MineLikedCommentModule module) {
    return new MineLikedCommentModule_ProvideBizFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying this message when provideBiz returns null, so
   * callers never receive null.
   */
  public static MineHomeBiz proxyProvideBiz(MineLikedCommentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
