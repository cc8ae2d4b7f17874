/*
 * Fills ModelAct's presenter and biz fields from two providers. The constructor or create captures
 * the providers. injectMembers then asks each provider for an instance, presenter first and biz
 * second, and writes them through the static helpers. Those helpers can also be called directly to
 * set one field when an instance is already in hand. The providers are held, not called, until
 * injectMembers runs.
 */
package com.lorviza.psychological.ui.activity;

import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelAct_MembersInjector implements MembersInjector<ModelAct> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<LoginBiz> bizProvider;

  public ModelAct_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<LoginBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ModelAct> create(Provider<LoginPresenter> presenterProvider,
      Provider<LoginBiz> bizProvider) {
    return new ModelAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ModelAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ModelAct instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ModelAct instance, LoginBiz biz) {
    instance.biz = biz;
  }
}
