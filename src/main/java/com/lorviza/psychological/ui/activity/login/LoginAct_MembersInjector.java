/*
 * Sets LoginAct's presenter and biz fields from two Providers: injectMembers asks each Provider
 * for a value and writes it straight into the package-visible fields, presenter first and then
 * biz.
 */
package com.lorviza.psychological.ui.activity.login;

import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAct_MembersInjector implements MembersInjector<LoginAct> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<LoginBiz> bizProvider;

  public LoginAct_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<LoginBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<LoginAct> create(
      Provider<LoginPresenter> presenterProvider, Provider<LoginBiz> bizProvider) {
    return new LoginAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(LoginAct instance) {
    // get() runs again on every injection, so whether instances are shared depends on how the
    // Providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(LoginAct instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(LoginAct instance, LoginBiz biz) {
    instance.biz = biz;
  }
}
