/*
 * Fills AccountAct's presenter and biz fields. It can take both from two Providers through
 * injectMembers, or set them through the static setters, which a component can call directly
 * without creating this object.
 */
package com.lorviza.psychological.ui.activity.user;

import com.lorviza.psychological.ui.activity.user.biz.AccountBiz;
import com.lorviza.psychological.ui.activity.user.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountAct_MembersInjector implements MembersInjector<AccountAct> {
  private final Provider<AccountPresenter> presenterProvider;

  private final Provider<AccountBiz> bizProvider;

  public AccountAct_MembersInjector(Provider<AccountPresenter> presenterProvider,
      Provider<AccountBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<AccountAct> create(Provider<AccountPresenter> presenterProvider,
      Provider<AccountBiz> bizProvider) {
    return new AccountAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(AccountAct instance) {
    // The presenter goes in before the biz; every call fetches fresh values from both providers.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(AccountAct instance, AccountPresenter presenter) {
    // Assigns the package-private field directly, which only works while this class shares
    // AccountAct's package.
    instance.presenter = presenter;
  }

  public static void injectBiz(AccountAct instance, AccountBiz biz) {
    instance.biz = biz;
  }
}
