/*
 * Obtains the EAPCompanyFgBiz from an EAPCompanyFragModule. get() and provideInstance both end in
 * proxyProvideBiz, which the component calls directly at injection time.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EAPCompanyFragModule_ProvideBizFactory implements Factory<EAPCompanyFgBiz> {
  private final EAPCompanyFragModule module;

  public EAPCompanyFragModule_ProvideBizFactory(EAPCompanyFragModule module) {
    this.module = module;
  }

  @Override
  public EAPCompanyFgBiz get() {
    return provideInstance(module);
  }

  public static EAPCompanyFgBiz provideInstance(EAPCompanyFragModule module) {
    return proxyProvideBiz(module);
  }

  public static EAPCompanyFragModule_ProvideBizFactory create(EAPCompanyFragModule module) {
    return new EAPCompanyFragModule_ProvideBizFactory(module);
  }

  public static EAPCompanyFgBiz proxyProvideBiz(EAPCompanyFragModule instance) {
    // A null from the module's provideBiz becomes a NullPointerException carrying this message, so
    // no caller ever receives a null biz.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
