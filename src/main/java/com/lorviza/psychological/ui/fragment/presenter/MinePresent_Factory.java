/*
 * Builds MinePresent objects from a Provider of the view: get and provideInstance take a view from
 * the provider on each call and wrap it in a new presenter, while newMinePresent takes the view
 * directly.
 */
package com.lorviza.psychological.ui.fragment.presenter;

import com.lorviza.psychological.ui.fragment.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresent_Factory implements Factory<MinePresent> {
  private final Provider<MineContract.View> viewProvider;

  public MinePresent_Factory(Provider<MineContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MinePresent get() {
    return provideInstance(viewProvider);
  }

  public static MinePresent provideInstance(Provider<MineContract.View> viewProvider) {
    // Only the view is passed in, so the presenter's biz stays null until setBiz is called on the
    // result.
    return new MinePresent(viewProvider.get());
  }

  public static MinePresent_Factory create(Provider<MineContract.View> viewProvider) {
    return new MinePresent_Factory(viewProvider);
  }

  public static MinePresent newMinePresent(MineContract.View view) {
    return new MinePresent(view);
  }
}
