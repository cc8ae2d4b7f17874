/*
 * Creates HobbyPresenter objects for Dagger by asking a held Provider for the hobby contract view
 * and passing that view to the presenter's constructor.
 */
package com.lorviza.psychological.ui.activity.hobby.presenter;

import com.lorviza.psychological.ui.activity.hobby.contract.HobbyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HobbyPresenter_Factory implements Factory<HobbyPresenter> {
  private final Provider<HobbyContract.View> viewProvider;

  public HobbyPresenter_Factory(Provider<HobbyContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HobbyPresenter get() {
    // Each call builds a new presenter and asks the provider for a view again, so two get calls
    // give two separate presenters.
    return provideInstance(viewProvider);
  }

  public static HobbyPresenter provideInstance(Provider<HobbyContract.View> viewProvider) {
    return new HobbyPresenter(viewProvider.get());
  }

  public static HobbyPresenter_Factory create(Provider<HobbyContract.View> viewProvider) {
    return new HobbyPresenter_Factory(viewProvider);
  }

  /**
   * Skips the Provider and takes a view that already exists, for callers that have one at hand.
   */
  public static HobbyPresenter newHobbyPresenter(HobbyContract.View view) {
    return new HobbyPresenter(view);
  }
}
