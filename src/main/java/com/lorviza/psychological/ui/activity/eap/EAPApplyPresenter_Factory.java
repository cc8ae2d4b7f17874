/*
 * Creates EAPApplyPresenter objects from a view. get() reads the stored provider once per call and
 * builds a fresh presenter. newEAPApplyPresenter skips the provider for callers that already hold
 * the view. Nothing is cached, so each call returns a new instance.
 */
package com.lorviza.psychological.ui.activity.eap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EAPApplyPresenter_Factory implements Factory<EAPApplyPresenter> {
  private final Provider<EAPApplyContract.View> viewProvider;

  public EAPApplyPresenter_Factory(Provider<EAPApplyContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EAPApplyPresenter get() {
    return provideInstance(viewProvider);
  }

  public static EAPApplyPresenter provideInstance(Provider<EAPApplyContract.View> viewProvider) {
    return new EAPApplyPresenter(viewProvider.get());
  }

  public static EAPApplyPresenter_Factory create(Provider<EAPApplyContract.View> viewProvider) {
    return new EAPApplyPresenter_Factory(viewProvider);
  }

  public static EAPApplyPresenter newEAPApplyPresenter(EAPApplyContract.View view) {
    return new EAPApplyPresenter(view);
  }
}
