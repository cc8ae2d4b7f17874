/*
 * Sets the presenter and biz fields of SelectCountryAct. injectMembers calls get on the presenter
 * provider and then the biz provider and writes each result; the static injectPresenter and
 * injectBiz let a component assign ready-made instances without providers, which is how
 * DaggerSelectCountryComponent fills the activity.
 */
package com.lorviza.psychological.ui.activity.login;

import com.lorviza.psychological.ui.activity.login.biz.SelectCountryBiz;
import com.lorviza.psychological.ui.activity.login.presenter.SelectCountryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountryAct_MembersInjector implements MembersInjector<SelectCountryAct> {
  private final Provider<SelectCountryPresenter> presenterProvider;

  private final Provider<SelectCountryBiz> bizProvider;

  public SelectCountryAct_MembersInjector(Provider<SelectCountryPresenter> presenterProvider,
      Provider<SelectCountryBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<SelectCountryAct> create(
      Provider<SelectCountryPresenter> presenterProvider, Provider<SelectCountryBiz> bizProvider) {
    return new SelectCountryAct_MembersInjector(presenterProvider, bizProvider);
  }

    @Override
  public void injectMembers(SelectCountryAct instance) {
    // Every injectMembers call asks both providers again, so whether the instances are new or
    // reused depends on the providers.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(SelectCountryAct instance,
      SelectCountryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(SelectCountryAct instance, SelectCountryBiz biz) {
    instance.biz = biz;
  }
}
