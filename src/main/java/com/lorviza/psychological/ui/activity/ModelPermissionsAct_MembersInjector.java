/*
 * Sets ModelPermissionsAct's presenter and biz fields from two providers held since construction.
 * injectMembers pulls one instance from each provider, presenter before biz, and assigns them
 * through the static helpers. Those helpers write the field directly and can be used on their own
 * when an instance is already available. Nothing is fetched from a provider until injectMembers is
 * called, so each call gets whatever the provider returns at that moment.
 */
package com.lorviza.psychological.ui.activity;

import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelPermissionsAct_MembersInjector implements MembersInjector<ModelPermissionsAct> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<LoginBiz> bizProvider;

  public ModelPermissionsAct_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<LoginBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ModelPermissionsAct> create(
      Provider<LoginPresenter> presenterProvider, Provider<LoginBiz> bizProvider) {
    return new ModelPermissionsAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ModelPermissionsAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ModelPermissionsAct instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ModelPermissionsAct instance, LoginBiz biz) {
    instance.biz = biz;
  }
}
