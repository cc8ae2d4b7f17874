/*
 * Builds AddConsultUserPresenter instances from a Provider of the view. get and provideInstance
 * fetch the view at call time, while newAddConsultUserPresenter takes a view directly.
 */
package com.lorviza.psychological.ui.activity.pay.presenter;

import com.lorviza.psychological.ui.activity.pay.contract.AddConsultUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddConsultUserPresenter_Factory implements Factory<AddConsultUserPresenter> {
  private final Provider<AddConsultUserContract.View> viewProvider;

  public AddConsultUserPresenter_Factory(Provider<AddConsultUserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Each call creates a new presenter, and its biz stays unset until setBiz is called.
   */
  @Override
  public AddConsultUserPresenter get() {
    return provideInstance(viewProvider);
  }

  public static AddConsultUserPresenter provideInstance(Provider<AddConsultUserContract.View> viewProvider) {
    // The view is read from the provider here, not when the factory is created.
    return new AddConsultUserPresenter(viewProvider.get());
  }

  public static AddConsultUserPresenter_Factory create(
      Provider<AddConsultUserContract.View> viewProvider) {
    return new AddConsultUserPresenter_Factory(viewProvider);
  }

  public static AddConsultUserPresenter newAddConsultUserPresenter(AddConsultUserContract.View view) {
    return new AddConsultUserPresenter(view);
  }
}
