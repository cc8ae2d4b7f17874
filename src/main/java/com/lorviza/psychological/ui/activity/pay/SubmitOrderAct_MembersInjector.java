/*
 * Sets SubmitOrderAct's presenter and biz fields from two providers. injectMembers calls get on
 * each provider once per call, presenter first. The static setters assign the activity's fields
 * directly, so this class needs package access to SubmitOrderAct.
 */
package com.lorviza.psychological.ui.activity.pay;

import com.lorviza.psychological.ui.activity.pay.biz.SubmitOrderBiz;
import com.lorviza.psychological.ui.activity.pay.presenter.SubmitOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrderAct_MembersInjector implements MembersInjector<SubmitOrderAct> {
  private final Provider<SubmitOrderPresenter> presenterProvider;

  private final Provider<SubmitOrderBiz> bizProvider;

  public SubmitOrderAct_MembersInjector(Provider<SubmitOrderPresenter> presenterProvider,
      Provider<SubmitOrderBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<SubmitOrderAct> create(
      Provider<SubmitOrderPresenter> presenterProvider, Provider<SubmitOrderBiz> bizProvider) {
    return new SubmitOrderAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(SubmitOrderAct instance) {
    // Each call to injectMembers fetches fresh values from the providers and overwrites whatever
    // the fields held before.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(SubmitOrderAct instance, SubmitOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(SubmitOrderAct instance, SubmitOrderBiz biz) {
    instance.biz = biz;
  }
}
