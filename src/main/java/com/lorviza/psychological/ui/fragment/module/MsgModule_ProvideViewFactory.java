/*
 * Hands out the view held by a MsgModule, through get on an instance bound to one module or
 * through static methods that take the module; every route ends in proxyProvideView.
 */
package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.contract.MsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgModule_ProvideViewFactory implements Factory<MsgContract.View> {
  private final MsgModule module;

  public MsgModule_ProvideViewFactory(MsgModule module) {
    this.module = module;
  }

  @Override
  public MsgContract.View get() {
    return provideInstance(module);
  }

  public static MsgContract.View provideInstance(MsgModule module) {
    return proxyProvideView(module);
  }

  public static MsgModule_ProvideViewFactory create(MsgModule module) {
    return new MsgModule_ProvideViewFactory(module);
  }

  public static MsgContract.View proxyProvideView(MsgModule instance) {
    // The stored view is returned unchanged on each call; a module built with a null view fails
    // here with a NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
