/*
 * Builds AboutPresenter objects from a provider of the about view; each get() reads the provider
 * once and constructs a new presenter, so no presenter is shared.
 */
package com.lorviza.psychological.ui.activity.user.presenter;

import com.lorviza.psychological.ui.activity.user.contract.AboutContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<AboutContract.View> viewProvider;

  public AboutPresenter_Factory(Provider<AboutContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AboutPresenter get() {
    return provideInstance(viewProvider);
  }

  public static AboutPresenter provideInstance(Provider<AboutContract.View> viewProvider) {
    // The provider is queried on every call, so whether views repeat depends on that provider.
    return new AboutPresenter(viewProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<AboutContract.View> viewProvider) {
    return new AboutPresenter_Factory(viewProvider);
  }

  /** Proxies {@link AboutPresenter#AboutPresenter(AboutContract.View)}. */
  public static AboutPresenter newAboutPresenter(AboutContract.View view) {
    // Takes a view directly instead of a provider, and no null check is made on it.
    return new AboutPresenter(view);
  }
}
