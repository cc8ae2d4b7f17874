/*
 * Makes UserPresenter objects from a provider of the user view; every get() pulls one view and
 * builds a fresh presenter whose biz is still unset.
 */
package com.lorviza.psychological.ui.activity.user.presenter;

import com.lorviza.psychological.ui.activity.user.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserContract.View> viewProvider;

  public UserPresenter_Factory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UserPresenter get() {
    return provideInstance(viewProvider);
  }

  public static UserPresenter provideInstance(Provider<UserContract.View> viewProvider) {
    // The provider is asked on each call, so two presenters share a view only if the provider
    // returns the same one.
    return new UserPresenter(viewProvider.get());
  }

  public static UserPresenter_Factory create(Provider<UserContract.View> viewProvider) {
    return new UserPresenter_Factory(viewProvider);
  }

  /** Proxies {@link UserPresenter#UserPresenter(UserContract.View)}. */
  public static UserPresenter newUserPresenter(UserContract.View view) {
    // Uses the given view as is, without going through a provider.
    return new UserPresenter(view);
  }
}
