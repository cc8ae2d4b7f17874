/*
 * Fills the presenter and biz fields of ConsultListAct from two providers. injectMembers takes one
 * instance from each provider and assigns the presenter first, then biz, writing the
 * package-visible fields directly. The static inject methods also let each field be set on its own
 * without a provider.
 */
package com.lorviza.psychological.ui.activity.consult;

import com.lorviza.psychological.ui.activity.consult.biz.ConsultListBiz;
import com.lorviza.psychological.ui.activity.consult.presenter.ConsultListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultListAct_MembersInjector implements MembersInjector<ConsultListAct> {
  private final Provider<ConsultListPresenter> presenterProvider;

  private final Provider<ConsultListBiz> bizProvider;

  public ConsultListAct_MembersInjector(
      Provider<ConsultListPresenter> presenterProvider, Provider<ConsultListBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ConsultListAct> create(
      Provider<ConsultListPresenter> presenterProvider, Provider<ConsultListBiz> bizProvider) {
    return new ConsultListAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ConsultListAct instance) {
    injectPresenter(instance, presenterProvider.get());
    // A fresh get() is made on each injection, so whether two activities share a biz depends on
    // the provider's scoping.
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      ConsultListAct instance, ConsultListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ConsultListAct instance, ConsultListBiz biz) {
    instance.biz = biz;
  }
}
