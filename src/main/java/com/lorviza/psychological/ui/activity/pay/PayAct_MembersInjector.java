/*
 * Fills PayAct's presenter and biz fields from two providers. injectMembers asks each provider
 * once per call, presenter first. The static setters write PayAct's package-private fields
 * directly, so this class has to stay in the same package as PayAct.
 */
package com.lorviza.psychological.ui.activity.pay;

import com.lorviza.psychological.ui.activity.pay.biz.PayBiz;
import com.lorviza.psychological.ui.activity.pay.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayAct_MembersInjector implements MembersInjector<PayAct> {
  private final Provider<PayPresenter> presenterProvider;

  private final Provider<PayBiz> bizProvider;

  public PayAct_MembersInjector(Provider<PayPresenter> presenterProvider,
      Provider<PayBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PayAct> create(Provider<PayPresenter> presenterProvider,
      Provider<PayBiz> bizProvider) {
    return new PayAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PayAct instance) {
    // A provider may hand back a new instance on each get, so two calls can give the activity
    // different objects.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(PayAct instance, PayPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PayAct instance, PayBiz biz) {
    instance.biz = biz;
  }
}
