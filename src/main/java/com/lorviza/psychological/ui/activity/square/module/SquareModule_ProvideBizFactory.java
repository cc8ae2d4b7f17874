/*
 * Supplies a SquareBiz from a SquareModule through the same get, provideInstance and
 * proxyProvideBiz chain, so every get calls provideBiz afresh with no caching in this class.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareModule_ProvideBizFactory implements Factory<SquareBiz> {
  private final SquareModule module;

  public SquareModule_ProvideBizFactory(SquareModule module) {
    this.module = module;
  }

  @Override
  public SquareBiz get() {
    return provideInstance(module);
  }

  public static SquareBiz provideInstance(SquareModule module) {
    return proxyProvideBiz(module);
  }

  public static SquareModule_ProvideBizFactory create(SquareModule module) {
    return new SquareModule_ProvideBizFactory(module);
  }

  public static SquareBiz proxyProvideBiz(SquareModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if provideBiz
    // returns null, so callers of get never receive a null SquareBiz.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
