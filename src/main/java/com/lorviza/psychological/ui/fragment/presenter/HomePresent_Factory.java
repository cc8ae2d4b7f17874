package com.lorviza.psychological.ui.fragment.presenter;

import com.lorviza.psychological.ui.fragment.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new HomePresent, taking the view from the provider at that moment.
 */
public final class HomePresent_Factory implements Factory<HomePresent> {
  private final Provider<HomeContract.View> viewProvider;

  public HomePresent_Factory(Provider<HomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresent get() {
    return provideInstance(viewProvider);
  }

  public static HomePresent provideInstance(Provider<HomeContract.View> viewProvider) {
    return new HomePresent(viewProvider.get());
  }

  public static HomePresent_Factory create(Provider<HomeContract.View> viewProvider) {
    return new HomePresent_Factory(viewProvider);
  }

  /**
   * Builds a presenter from a view the caller already holds, without going through a provider.
   */
  public static HomePresent newHomePresent(HomeContract.View view) {
    return new HomePresent(view);
  }
}
