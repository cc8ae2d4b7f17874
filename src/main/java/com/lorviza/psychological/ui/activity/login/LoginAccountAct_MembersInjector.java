/*
 * Copies a LoginPresenter and a LoginBiz into a LoginAccountAct's fields. injectMembers asks each
 * provider for a value, presenter first and then biz. The static inject methods perform the same
 * assignment with a value the caller already holds.
 */
package com.lorviza.psychological.ui.activity.login;

import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAccountAct_MembersInjector implements MembersInjector<LoginAccountAct> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<LoginBiz> bizProvider;

  public LoginAccountAct_MembersInjector(
      Provider<LoginPresenter> presenterProvider, Provider<LoginBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<LoginAccountAct> create(
      Provider<LoginPresenter> presenterProvider, Provider<LoginBiz> bizProvider) {
    return new LoginAccountAct_MembersInjector(presenterProvider, bizProvider);
  }

  /**
   * A provider that creates new objects gives each injected activity its own presenter and biz.
   */
  @Override
  public void injectMembers(LoginAccountAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * These direct field writes require the presenter and biz fields to be non-private and in this
   * package.
   */
  public static void injectPresenter(LoginAccountAct instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(LoginAccountAct instance, LoginBiz biz) {
    instance.biz = biz;
  }
}
