/*
 * Fills SelectCityAct's presenter and biz fields from two Providers, presenter first, by writing
 * directly to the package-visible fields.
 */
package com.lorviza.psychological.ui.activity.login;

import com.lorviza.psychological.ui.activity.login.biz.SelectCityBiz;
import com.lorviza.psychological.ui.activity.login.presenter.SelectCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityAct_MembersInjector implements MembersInjector<SelectCityAct> {
  private final Provider<SelectCityPresenter> presenterProvider;

  private final Provider<SelectCityBiz> bizProvider;

  public SelectCityAct_MembersInjector(Provider<SelectCityPresenter> presenterProvider,
      Provider<SelectCityBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<SelectCityAct> create(
      Provider<SelectCityPresenter> presenterProvider, Provider<SelectCityBiz> bizProvider) {
    return new SelectCityAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(SelectCityAct instance) {
    // get() runs on every injection, so each SelectCityAct receives whatever instances the
    // Providers hand out at that moment; injectPresenter and injectBiz can also set a single
    // field.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(SelectCityAct instance,
      SelectCityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(SelectCityAct instance, SelectCityBiz biz) {
    instance.biz = biz;
  }
}
