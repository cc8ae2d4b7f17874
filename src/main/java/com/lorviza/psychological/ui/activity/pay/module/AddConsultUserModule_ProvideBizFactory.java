/*
 * Dagger factory that exposes AddConsultUserModule.provideBiz as a Factory. get, provideInstance
 * and proxyProvideBiz form one chain that ends in a module call whose result is checked for null.
 */
package com.lorviza.psychological.ui.activity.pay.module;

import com.lorviza.psychological.ui.activity.pay.biz.AddConsultUserBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddConsultUserModule_ProvideBizFactory implements Factory<AddConsultUserBiz> {
  private final AddConsultUserModule module;

  public AddConsultUserModule_ProvideBizFactory(AddConsultUserModule module) {
    this.module = module;
  }

  @Override
  public AddConsultUserBiz get() {
    return provideInstance(module);
  }

  public static AddConsultUserBiz provideInstance(AddConsultUserModule module) {
    return proxyProvideBiz(module);
  }

  public static AddConsultUserModule_ProvideBizFactory create(AddConsultUserModule module) {
    return new AddConsultUserModule_ProvideBizFactory(module);
  }

  public static AddConsultUserBiz proxyProvideBiz(AddConsultUserModule instance) {
    // If provideBiz returns null, this throws NullPointerException with the message shown, so the
    // null never reaches the injected field.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
