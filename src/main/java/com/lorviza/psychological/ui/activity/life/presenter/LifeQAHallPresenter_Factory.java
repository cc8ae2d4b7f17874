/*
 * Builds LifeQAHallPresenter instances around a View. get() asks the view provider for a view and
 * wraps it in a new presenter on each call. newLifeQAHallPresenter does the same with a view the
 * caller already holds.
 */
package com.lorviza.psychological.ui.activity.life.presenter;

import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeQAHallPresenter_Factory implements Factory<LifeQAHallPresenter> {
  private final Provider<LifeQAHallContract.View> viewProvider;

  public LifeQAHallPresenter_Factory(Provider<LifeQAHallContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LifeQAHallPresenter get() {
    return provideInstance(viewProvider);
  }

  public static LifeQAHallPresenter provideInstance(
      Provider<LifeQAHallContract.View> viewProvider) {
    // The provider is queried at each call, so each presenter gets whatever view the provider
    // returns at that moment.
    return new LifeQAHallPresenter(viewProvider.get());
  }

  public static LifeQAHallPresenter_Factory create(
      Provider<LifeQAHallContract.View> viewProvider) {
    return new LifeQAHallPresenter_Factory(viewProvider);
  }

  public static LifeQAHallPresenter newLifeQAHallPresenter(LifeQAHallContract.View view) {
    return new LifeQAHallPresenter(view);
  }
}
