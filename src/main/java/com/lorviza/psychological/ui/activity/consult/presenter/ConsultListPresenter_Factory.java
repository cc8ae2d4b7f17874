/*
 * Builds ConsultListPresenter objects. get() asks the stored view provider for a view each time
 * and wraps it in a new presenter. The static create and newConsultListPresenter methods build the
 * factory, or a presenter from a view the caller already holds, with no provider involved.
 */
package com.lorviza.psychological.ui.activity.consult.presenter;

import com.lorviza.psychological.ui.activity.consult.contract.ConsultListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultListPresenter_Factory implements Factory<ConsultListPresenter> {
  private final Provider<ConsultListContract.View> viewProvider;

  public ConsultListPresenter_Factory(Provider<ConsultListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ConsultListPresenter get() {
    return provideInstance(viewProvider);
  }

  public static ConsultListPresenter provideInstance(Provider<ConsultListContract.View> viewProvider) {
    // No presenter is cached, so every call returns a distinct instance tied to whatever view the
    // provider hands back.
    return new ConsultListPresenter(viewProvider.get());
  }

  public static ConsultListPresenter_Factory create(Provider<ConsultListContract.View> viewProvider) {
    return new ConsultListPresenter_Factory(viewProvider);
  }

  public static ConsultListPresenter newConsultListPresenter(ConsultListContract.View view) {
    return new ConsultListPresenter(view);
  }
}
