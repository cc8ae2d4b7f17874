/*
 * Lets Dagger obtain a SquareBiz from a CommonDetailModule. get() goes through provideInstance to
 * proxyProvideBiz, which calls the module's provideBiz. The factory itself keeps no result between
 * calls.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDetailModule_ProvideBizFactory implements Factory<SquareBiz> {
  private final CommonDetailModule module;

  public CommonDetailModule_ProvideBizFactory(CommonDetailModule module) {
    this.module = module;
  }

  @Override
  public SquareBiz get() {
    return provideInstance(module);
  }

  public static SquareBiz provideInstance(CommonDetailModule module) {
    return proxyProvideBiz(module);
  }

  public static CommonDetailModule_ProvideBizFactory create(CommonDetailModule module) {
    return new CommonDetailModule_ProvideBizFactory(module);
  }

  public static SquareBiz proxyProvideBiz(CommonDetailModule instance) {
    // A null from provideBiz becomes a NullPointerException with this message, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
