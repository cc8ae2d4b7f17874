/*
 * Builds ConsultPresent objects from a Provider of the view: get and provideInstance take a view
 * from the provider on each call and wrap it in a new presenter, while newConsultPresent takes the
 * view directly.
 */
package com.lorviza.psychological.ui.fragment.presenter;

import com.lorviza.psychological.ui.fragment.contract.ConsultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultPresent_Factory implements Factory<ConsultPresent> {
  private final Provider<ConsultContract.View> viewProvider;

  public ConsultPresent_Factory(Provider<ConsultContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ConsultPresent get() {
    return provideInstance(viewProvider);
  }

  public static ConsultPresent provideInstance(Provider<ConsultContract.View> viewProvider) {
    // Only the view is passed in, so the presenter's biz stays null until setBiz is called on the
    // result.
    return new ConsultPresent(viewProvider.get());
  }

  public static ConsultPresent_Factory create(Provider<ConsultContract.View> viewProvider) {
    return new ConsultPresent_Factory(viewProvider);
  }

  public static ConsultPresent newConsultPresent(ConsultContract.View view) {
    return new ConsultPresent(view);
  }
}
