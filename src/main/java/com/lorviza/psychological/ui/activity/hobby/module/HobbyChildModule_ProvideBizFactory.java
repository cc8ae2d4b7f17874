/*
 * Hands Dagger a HobbyBiz from a HobbyChildModule. A get() call goes through provideInstance and
 * proxyProvideBiz to the module's provideBiz. checkNotNull makes a null return throw a
 * NullPointerException with the message given.
 */
package com.lorviza.psychological.ui.activity.hobby.module;

import com.lorviza.psychological.ui.activity.hobby.biz.HobbyBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HobbyChildModule_ProvideBizFactory implements Factory<HobbyBiz> {
  /**
   * Every get() call asks this single module instance again, so any reuse of a HobbyBiz happens
   * inside the module.
   */
  private final HobbyChildModule module;

  public HobbyChildModule_ProvideBizFactory(HobbyChildModule module) {
    this.module = module;
  }

  @Override
  public HobbyBiz get() {
    return provideInstance(module);
  }

  public static HobbyBiz provideInstance(HobbyChildModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * The static create and the constructor both just store the given module.
   */
  public static HobbyChildModule_ProvideBizFactory create(HobbyChildModule module) {
    return new HobbyChildModule_ProvideBizFactory(module);
  }

  public static HobbyBiz proxyProvideBiz(HobbyChildModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
