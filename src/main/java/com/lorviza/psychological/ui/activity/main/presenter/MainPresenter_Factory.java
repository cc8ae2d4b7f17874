/*
 * Creates MainPresenter objects for dependency injection, each built around a MainContract.View.
 * The get method and the static provideInstance fetch the view from a provider, while
 * newMainPresenter takes a view directly. All three end in the same constructor.
 */
package com.lorviza.psychological.ui.activity.main.presenter;

import com.lorviza.psychological.ui.activity.main.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.View> viewProvider;

  public MainPresenter_Factory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenter get() {
    // Every call asks the provider again and returns a new presenter, because nothing is cached
    // here.
    return provideInstance(viewProvider);
  }

  public static MainPresenter provideInstance(Provider<MainContract.View> viewProvider) {
    return new MainPresenter(viewProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MainContract.View> viewProvider) {
    return new MainPresenter_Factory(viewProvider);
  }

  public static MainPresenter newMainPresenter(MainContract.View view) {
    return new MainPresenter(view);
  }
}
