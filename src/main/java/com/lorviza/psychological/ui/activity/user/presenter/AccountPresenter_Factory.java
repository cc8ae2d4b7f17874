/*
 * Creates AccountPresenter objects from a provider of the account view; each get() calls the
 * provider once and returns a new presenter with no biz set.
 */
package com.lorviza.psychological.ui.activity.user.presenter;

import com.lorviza.psychological.ui.activity.user.contract.AccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<AccountContract.View> viewProvider;

  public AccountPresenter_Factory(Provider<AccountContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountPresenter get() {
    return provideInstance(viewProvider);
  }

  public static AccountPresenter provideInstance(Provider<AccountContract.View> viewProvider) {
    // The provider is read here, not held as a value, so each presenter gets whatever view the
    // provider returns at that moment.
    return new AccountPresenter(viewProvider.get());
  }

  public static AccountPresenter_Factory create(Provider<AccountContract.View> viewProvider) {
    return new AccountPresenter_Factory(viewProvider);
  }

  /** Proxies {@link AccountPresenter#AccountPresenter(AccountContract.View)}. */
  public static AccountPresenter newAccountPresenter(AccountContract.View view) {
    // Bypasses the provider; the given view is stored unchecked.
    return new AccountPresenter(view);
  }
}
