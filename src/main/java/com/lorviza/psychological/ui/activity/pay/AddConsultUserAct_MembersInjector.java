/*
 * Fills an AddConsultUserAct's injected fields from two providers. injectMembers asks each
 * provider for one value and stores the presenter first, then the business object. The static
 * inject methods each write one field directly, so they can be used without a provider.
 */
package com.lorviza.psychological.ui.activity.pay;

import com.lorviza.psychological.ui.activity.pay.biz.AddConsultUserBiz;
import com.lorviza.psychological.ui.activity.pay.presenter.AddConsultUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddConsultUserAct_MembersInjector implements MembersInjector<AddConsultUserAct> {
  private final Provider<AddConsultUserPresenter> presenterProvider;

  private final Provider<AddConsultUserBiz> bizProvider;

  public AddConsultUserAct_MembersInjector(Provider<AddConsultUserPresenter> presenterProvider,
      Provider<AddConsultUserBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<AddConsultUserAct> create(
      Provider<AddConsultUserPresenter> presenterProvider, Provider<AddConsultUserBiz> bizProvider) {
    return new AddConsultUserAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(AddConsultUserAct instance) {
    // Each injection calls get once on each provider. Whether that gives a new or a shared object
    // depends on the providers passed to create.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(AddConsultUserAct instance,
      AddConsultUserPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(AddConsultUserAct instance, AddConsultUserBiz biz) {
    instance.biz = biz;
  }
}
