/*
 * Fills QuickLoginActivity's presenter and biz fields using the same LoginPresenter and LoginBiz
 * types that LoginAct uses, so both screens are driven by one presenter class. Values come from
 * two Providers and are written directly into the package-visible fields.
 */
package com.lorviza.psychological.ui.activity.login;

import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickLoginActivity_MembersInjector implements MembersInjector<QuickLoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<LoginBiz> bizProvider;

  public QuickLoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<LoginBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<QuickLoginActivity> create(
      Provider<LoginPresenter> presenterProvider, Provider<LoginBiz> bizProvider) {
    return new QuickLoginActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(QuickLoginActivity instance) {
    // Each field is set from a fresh Provider.get() call, presenter before biz; the static
    // injectPresenter and injectBiz let a caller set one field on its own.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(QuickLoginActivity instance,
      LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(QuickLoginActivity instance, LoginBiz biz) {
    instance.biz = biz;
  }
}
