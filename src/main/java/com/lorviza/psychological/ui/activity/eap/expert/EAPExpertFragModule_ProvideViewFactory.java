/*
 * Supplies the fragment's EAPExpertFgContract.View from an EAPExpertFragModule; get() and
 * provideInstance both end in proxyProvideView, which calls provideView on each request.
 */
package com.lorviza.psychological.ui.activity.eap.expert;

import dagger.internal.Factory;

public final class EAPExpertFragModule_ProvideViewFactory implements Factory<EAPExpertFgContract.View> {
  private final EAPExpertFragModule module;

  public EAPExpertFragModule_ProvideViewFactory(EAPExpertFragModule module) {
    this.module = module;
  }

  @Override
  public EAPExpertFgContract.View get() {
    return provideInstance(module);
  }

  public static EAPExpertFgContract.View provideInstance(EAPExpertFragModule module) {
    return proxyProvideView(module);
  }

  public static EAPExpertFragModule_ProvideViewFactory create(EAPExpertFragModule module) {
    return new EAPExpertFragModule_ProvideViewFactory(module);
  }

  public static EAPExpertFgContract.View proxyProvideView(EAPExpertFragModule instance) {
    // No null check here, unlike the biz factory, so a null view is returned as is.
    return instance.provideView();
  }
}
