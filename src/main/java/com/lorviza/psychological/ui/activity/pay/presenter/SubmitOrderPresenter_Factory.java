/*
 * Builds SubmitOrderPresenter instances for Dagger, taking the view from a Provider. get() and
 * provideInstance ask the provider for a view on every call and return a new presenter each time.
 * newSubmitOrderPresenter skips the provider and uses a view supplied directly.
 */
package com.lorviza.psychological.ui.activity.pay.presenter;

import com.lorviza.psychological.ui.activity.pay.contract.SubmitOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrderPresenter_Factory implements Factory<SubmitOrderPresenter> {
  private final Provider<SubmitOrderContract.View> viewProvider;

  public SubmitOrderPresenter_Factory(Provider<SubmitOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SubmitOrderPresenter get() {
    return provideInstance(viewProvider);
  }

  public static SubmitOrderPresenter provideInstance(
      Provider<SubmitOrderContract.View> viewProvider) {
    // No caching: two get() calls give two presenters, each with whatever view the provider
    // returns at that moment.
    return new SubmitOrderPresenter(viewProvider.get());
  }

  public static SubmitOrderPresenter_Factory create(
      Provider<SubmitOrderContract.View> viewProvider) {
    return new SubmitOrderPresenter_Factory(viewProvider);
  }

  public static SubmitOrderPresenter newSubmitOrderPresenter(SubmitOrderContract.View view) {
    return new SubmitOrderPresenter(view);
  }
}
