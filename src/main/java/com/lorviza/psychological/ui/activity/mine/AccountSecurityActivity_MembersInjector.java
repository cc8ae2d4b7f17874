/*
 * Fills the presenter and biz fields of an AccountSecurityActivity from two providers.
 * injectMembers fetches the presenter first and the biz second, each through its provider at call
 * time. It writes them straight into the activity's fields, so those fields must be visible from
 * this package, and they are overwritten on every call.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivity_MembersInjector implements MembersInjector<AccountSecurityActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public AccountSecurityActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<AccountSecurityActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new AccountSecurityActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    // The presenter is assigned before the biz is requested. If the first get throws, both fields
    // are left untouched.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(AccountSecurityActivity instance,
      MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(AccountSecurityActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
