/*
 * Builds a new SquarePresenter on each get by asking the view provider for a SquareContract.View
 * and passing it to the presenter's constructor. create wraps a provider for the dependency graph,
 * while newSquarePresenter lets a caller that already holds a view skip the provider.
 */
package com.lorviza.psychological.ui.activity.square.presenter;

import com.lorviza.psychological.ui.activity.square.contract.SquareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquarePresenter_Factory implements Factory<SquarePresenter> {
  private final Provider<SquareContract.View> viewProvider;

  public SquarePresenter_Factory(Provider<SquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SquarePresenter get() {
    return provideInstance(viewProvider);
  }

  public static SquarePresenter provideInstance(Provider<SquareContract.View> viewProvider) {
    // The view provider is queried on every call, so whether presenters share one view depends on
    // how that provider was bound.
    return new SquarePresenter(viewProvider.get());
  }

  public static SquarePresenter_Factory create(Provider<SquareContract.View> viewProvider) {
    return new SquarePresenter_Factory(viewProvider);
  }

  public static SquarePresenter newSquarePresenter(SquareContract.View view) {
    return new SquarePresenter(view);
  }
}
