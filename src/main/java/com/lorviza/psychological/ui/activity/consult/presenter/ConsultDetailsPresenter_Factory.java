/*
 * Builds ConsultDetailsPresenter instances for Dagger. get pulls the view from the provider on
 * each call and constructs a fresh presenter. newConsultDetailsPresenter skips the provider and
 * takes a view directly.
 */
package com.lorviza.psychological.ui.activity.consult.presenter;

import com.lorviza.psychological.ui.activity.consult.contract.ConsultDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultDetailsPresenter_Factory implements Factory<ConsultDetailsPresenter> {
  private final Provider<ConsultDetailsContract.View> viewProvider;

  public ConsultDetailsPresenter_Factory(Provider<ConsultDetailsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ConsultDetailsPresenter get() {
    return provideInstance(viewProvider);
  }

  public static ConsultDetailsPresenter provideInstance(
      Provider<ConsultDetailsContract.View> viewProvider) {
    // No biz is supplied here, so each presenter built this way still needs setBiz before its
    // network methods run.
    return new ConsultDetailsPresenter(viewProvider.get());
  }

  public static ConsultDetailsPresenter_Factory create(
      Provider<ConsultDetailsContract.View> viewProvider) {
    return new ConsultDetailsPresenter_Factory(viewProvider);
  }

  public static ConsultDetailsPresenter newConsultDetailsPresenter(
      ConsultDetailsContract.View view) {
    return new ConsultDetailsPresenter(view);
  }
}
