/*
 * Assigns a presenter and a biz to an EAPCompanyFragment's fields in one of two ways.
 * injectMembers pulls one value from each Provider. The static inject methods are called by the
 * component with values it built itself. Both write the fields directly, so those fields must be
 * reachable from this package.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EAPCompanyFragment_MembersInjector implements MembersInjector<EAPCompanyFragment> {
  private final Provider<EAPCompanyFgPresenter> presenterProvider;

  private final Provider<EAPCompanyFgBiz> bizProvider;

  public EAPCompanyFragment_MembersInjector(Provider<EAPCompanyFgPresenter> presenterProvider, Provider<EAPCompanyFgBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<EAPCompanyFragment> create(Provider<EAPCompanyFgPresenter> presenterProvider, Provider<EAPCompanyFgBiz> bizProvider) {
    return new EAPCompanyFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(EAPCompanyFragment instance) {
    // The presenter is fetched and assigned before the biz, so a failure in bizProvider leaves the
    // presenter already set.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(EAPCompanyFragment instance, EAPCompanyFgPresenter presenter) {
    // Overwrites any earlier value, so a second injection replaces the presenter without
    // complaint.
    instance.presenter = presenter;
  }

  public static void injectBiz(EAPCompanyFragment instance, EAPCompanyFgBiz biz) {
    instance.biz = biz;
  }
}
