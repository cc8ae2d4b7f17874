/*
 * Dagger factory that exposes AddConsultUserModule.provideView as a Factory. Each get call goes
 * through provideInstance and proxyProvideView back to the same module.
 */
package com.lorviza.psychological.ui.activity.pay.module;

import com.lorviza.psychological.ui.activity.pay.contract.AddConsultUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddConsultUserModule_ProvideViewFactory implements Factory<AddConsultUserContract.View> {
  private final AddConsultUserModule module;

  public AddConsultUserModule_ProvideViewFactory(AddConsultUserModule module) {
    this.module = module;
  }

  @Override
  public AddConsultUserContract.View get() {
    return provideInstance(module);
  }

  public static AddConsultUserContract.View provideInstance(AddConsultUserModule module) {
    return proxyProvideView(module);
  }

  public static AddConsultUserModule_ProvideViewFactory create(AddConsultUserModule module) {
    return new AddConsultUserModule_ProvideViewFactory(module);
  }

  public static AddConsultUserContract.View proxyProvideView(AddConsultUserModule instance) {
    // The view comes from the module constructor, so a module built with a null view fails here
    // with a NullPointerException rather than later inside the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
