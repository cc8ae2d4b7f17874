/*
 * Creates PayPresenter instances, either pulling the view from its Provider on each get or taking
 * one directly through newPayPresenter.
 */
package com.lorviza.psychological.ui.activity.pay.presenter;

import com.lorviza.psychological.ui.activity.pay.contract.PayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<PayContract.View> viewProvider;

  public PayPresenter_Factory(Provider<PayContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PayPresenter get() {
    return provideInstance(viewProvider);
  }

  public static PayPresenter provideInstance(Provider<PayContract.View> viewProvider) {
    // The presenter comes back without a PayBiz, so setBiz must be called before any pay method.
    return new PayPresenter(viewProvider.get());
  }

  /**
   * create only stores the provider, and nothing is resolved until get runs.
   */
  public static PayPresenter_Factory create(Provider<PayContract.View> viewProvider) {
    return new PayPresenter_Factory(viewProvider);
  }

  public static PayPresenter newPayPresenter(PayContract.View view) {
    return new PayPresenter(view);
  }
}
