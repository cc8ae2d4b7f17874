/*
 * Obtains the EAPCompanyFgContract.View from an EAPCompanyFragModule. get() and provideInstance
 * both defer to proxyProvideView, which the component uses when building the presenter.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article;

import dagger.internal.Factory;

public final class EAPCompanyFragModule_ProvideViewFactory implements Factory<EAPCompanyFgContract.View> {
  private final EAPCompanyFragModule module;

  public EAPCompanyFragModule_ProvideViewFactory(EAPCompanyFragModule module) {
    this.module = module;
  }

  @Override
  public EAPCompanyFgContract.View get() {
    return provideInstance(module);
  }

  public static EAPCompanyFgContract.View provideInstance(EAPCompanyFragModule module) {
    return proxyProvideView(module);
  }

  public static EAPCompanyFragModule_ProvideViewFactory create(EAPCompanyFragModule module) {
    return new EAPCompanyFragModule_ProvideViewFactory(module);
  }

  public static EAPCompanyFgContract.View proxyProvideView(EAPCompanyFragModule instance) {
    // Unlike the biz path, the result is returned unchecked, so a null view reaches the presenter
    // constructor as is.
    return instance.provideView();
  }
}
