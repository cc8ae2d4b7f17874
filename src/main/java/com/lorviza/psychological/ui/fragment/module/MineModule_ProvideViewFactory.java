/*
 * Hands out the view held by a MineModule, through get on an instance bound to one module or
 * through static methods that take the module; every route ends in proxyProvideView.
 */
package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    return provideInstance(module);
  }

  public static MineContract.View provideInstance(MineModule module) {
    return proxyProvideView(module);
  }

  public static MineModule_ProvideViewFactory create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }

  public static MineContract.View proxyProvideView(MineModule instance) {
    // The stored view is returned unchanged, so each call returns the same object, and a module
    // built with a null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
