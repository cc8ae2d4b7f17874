/*
 * Builds EAPExpertListPresenter objects around a view taken from a Provider. It works either
 * through a factory instance whose get() makes a new presenter on each call or through static
 * helpers.
 */
package com.lorviza.psychological.ui.activity.eap.expert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EAPExpertListPresenter_Factory implements Factory<EAPExpertListPresenter> {
  private final Provider<EAPExpertListContract.View> viewProvider;

  public EAPExpertListPresenter_Factory(Provider<EAPExpertListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EAPExpertListPresenter get() {
    return provideInstance(viewProvider);
  }

  public static EAPExpertListPresenter provideInstance(
      Provider<EAPExpertListContract.View> viewProvider) {
    // The view is pulled from the provider at creation time, so it is whatever the provider
    // returns then; the factory keeps only the provider.
    return new EAPExpertListPresenter(viewProvider.get());
  }

  public static EAPExpertListPresenter_Factory create(
      Provider<EAPExpertListContract.View> viewProvider) {
    return new EAPExpertListPresenter_Factory(viewProvider);
  }

  /**
   * For callers that already hold a view; no provider and no null check are involved.
   */
  public static EAPExpertListPresenter newEAPExpertListPresenter(EAPExpertListContract.View view) {
    return new EAPExpertListPresenter(view);
  }
}
