/*
 * Gives Dagger a HobbyBiz taken from a CreateHobbyModule. get() goes through provideInstance to
 * proxyProvideBiz, which calls the module's provideBiz. If provideBiz returns null, checkNotNull
 * throws a NullPointerException with the message below instead of injecting null.
 */
package com.lorviza.psychological.ui.activity.hobby.module;

import com.lorviza.psychological.ui.activity.hobby.biz.HobbyBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateHobbyModule_ProvideBizFactory implements Factory<HobbyBiz> {
  /**
   * The same module object serves every get() call, and each call runs provideBiz again.
   */
  private final CreateHobbyModule module;

  public CreateHobbyModule_ProvideBizFactory(CreateHobbyModule module) {
    this.module = module;
  }

  @Override
  public HobbyBiz get() {
    return provideInstance(module);
  }

  public static HobbyBiz provideInstance(CreateHobbyModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * The module must be passed in, because the factory never creates one itself.
   */
  public static CreateHobbyModule_ProvideBizFactory create(CreateHobbyModule module) {
    return new CreateHobbyModule_ProvideBizFactory(module);
  }

  public static HobbyBiz proxyProvideBiz(CreateHobbyModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
