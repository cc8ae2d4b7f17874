/*
 * Builds ConsultInfoPresenter instances for Dagger. get pulls the view from the provider on each
 * call and constructs a fresh presenter. newConsultInfoPresenter takes a view directly instead.
 */
package com.lorviza.psychological.ui.activity.consult.presenter;

import com.lorviza.psychological.ui.activity.consult.contract.ConsultInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultInfoPresenter_Factory implements Factory<ConsultInfoPresenter> {
  private final Provider<ConsultInfoContract.View> viewProvider;

  public ConsultInfoPresenter_Factory(Provider<ConsultInfoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ConsultInfoPresenter get() {
    return provideInstance(viewProvider);
  }

  public static ConsultInfoPresenter provideInstance(
      Provider<ConsultInfoContract.View> viewProvider) {
    // No biz is passed here, so callers must still call setBiz on the new presenter before it
    // makes requests.
    return new ConsultInfoPresenter(viewProvider.get());
  }

  public static ConsultInfoPresenter_Factory create(
      Provider<ConsultInfoContract.View> viewProvider) {
    return new ConsultInfoPresenter_Factory(viewProvider);
  }

  public static ConsultInfoPresenter newConsultInfoPresenter(ConsultInfoContract.View view) {
    return new ConsultInfoPresenter(view);
  }
}
