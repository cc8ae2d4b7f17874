/*
 * Supplies EAPExpertFgPresenter objects from a Provider of the fragment view. It works either
 * through a factory instance whose get() builds one presenter per call or through static helpers.
 * The view is fetched from the provider at each creation, not stored.
 */
package com.lorviza.psychological.ui.activity.eap.expert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EAPExpertFgPresenter_Factory implements Factory<EAPExpertFgPresenter> {
  private final Provider<EAPExpertFgContract.View> viewProvider;

  public EAPExpertFgPresenter_Factory(Provider<EAPExpertFgContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EAPExpertFgPresenter get() {
    return provideInstance(viewProvider);
  }

  public static EAPExpertFgPresenter provideInstance(Provider<EAPExpertFgContract.View> viewProvider) {
    // Calls viewProvider.get() every time, so each presenter receives whatever view the provider
    // hands out at that moment.
    return new EAPExpertFgPresenter(viewProvider.get());
  }

  public static EAPExpertFgPresenter_Factory create(Provider<EAPExpertFgContract.View> viewProvider) {
    return new EAPExpertFgPresenter_Factory(viewProvider);
  }

  /**
   * Skips the provider for callers that already hold a view; no null check is made.
   */
  public static EAPExpertFgPresenter newEAPExpertFgPresenter(EAPExpertFgContract.View view) {
    return new EAPExpertFgPresenter(view);
  }
}
