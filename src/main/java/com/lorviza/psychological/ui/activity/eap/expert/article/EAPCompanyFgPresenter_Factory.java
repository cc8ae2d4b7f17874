/*
 * Supplies EAPCompanyFgPresenter instances from a Provider of the contract's view. Every get()
 * asks the provider for a view and creates a new presenter around it. newEAPCompanyFgPresenter
 * takes a ready view instead of a provider. The component in this package builds its presenter
 * directly rather than through this class.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EAPCompanyFgPresenter_Factory implements Factory<EAPCompanyFgPresenter> {
  private final Provider<EAPCompanyFgContract.View> viewProvider;

  public EAPCompanyFgPresenter_Factory(Provider<EAPCompanyFgContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EAPCompanyFgPresenter get() {
    return provideInstance(viewProvider);
  }

  public static EAPCompanyFgPresenter provideInstance(Provider<EAPCompanyFgContract.View> viewProvider) {
    // The provider is consulted on each call, so a provider that returns fresh views yields
    // presenters bound to different views.
    return new EAPCompanyFgPresenter(viewProvider.get());
  }

  public static EAPCompanyFgPresenter_Factory create(Provider<EAPCompanyFgContract.View> viewProvider) {
    return new EAPCompanyFgPresenter_Factory(viewProvider);
  }

  public static EAPCompanyFgPresenter newEAPCompanyFgPresenter(EAPCompanyFgContract.View view) {
    return new EAPCompanyFgPresenter(view);
  }
}
