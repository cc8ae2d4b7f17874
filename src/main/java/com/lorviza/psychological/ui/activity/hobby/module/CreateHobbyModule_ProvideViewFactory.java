/*
 * Gives Dagger the HobbyContract.View that a CreateHobbyModule supplies. get() leads through
 * provideInstance to proxyProvideView, which calls provideView on the module.
 */
package com.lorviza.psychological.ui.activity.hobby.module;

import com.lorviza.psychological.ui.activity.hobby.contract.HobbyContract;

import dagger.internal.Factory;

public final class CreateHobbyModule_ProvideViewFactory implements Factory<HobbyContract.View> {
  /**
   * This is the module passed to the constructor, and it is used for every get().
   */
  private final CreateHobbyModule module;

  public CreateHobbyModule_ProvideViewFactory(CreateHobbyModule module) {
    this.module = module;
  }

  @Override
  public HobbyContract.View get() {
    return provideInstance(module);
  }

  public static HobbyContract.View provideInstance(CreateHobbyModule module) {
    return proxyProvideView(module);
  }

  public static CreateHobbyModule_ProvideViewFactory create(CreateHobbyModule module) {
    return new CreateHobbyModule_ProvideViewFactory(module);
  }

  public static HobbyContract.View proxyProvideView(CreateHobbyModule instance) {
    // The value is returned as is, with no null check here, so a null view reaches the injection
    // site.
    return instance.provideView();
  }
}
