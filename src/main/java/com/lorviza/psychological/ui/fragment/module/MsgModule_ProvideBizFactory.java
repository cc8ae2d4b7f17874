/*
 * Hands out MsgBiz objects by calling a MsgModule's provideBiz, through get on an instance bound
 * to one module or through static methods that take the module directly.
 */
package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.biz.MsgBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgModule_ProvideBizFactory implements Factory<MsgBiz> {
  private final MsgModule module;

  public MsgModule_ProvideBizFactory(MsgModule module) {
    this.module = module;
  }

  @Override
  public MsgBiz get() {
    return provideInstance(module);
  }

  public static MsgBiz provideInstance(MsgModule module) {
    return proxyProvideBiz(module);
  }

  public static MsgModule_ProvideBizFactory create(MsgModule module) {
    return new MsgModule_ProvideBizFactory(module);
  }

  public static MsgBiz proxyProvideBiz(MsgModule instance) {
    // A null from provideBiz raises a NullPointerException with the shown message; otherwise each
    // call returns a new MsgBiz.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
