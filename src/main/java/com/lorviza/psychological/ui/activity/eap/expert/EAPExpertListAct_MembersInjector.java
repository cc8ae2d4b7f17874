/*
 * Sets the presenter and biz fields of an EAPExpertListAct, either through injectMembers using two
 * Providers or through the static helpers used by DaggerEAPExpertListComponent. Presenter is
 * always assigned before biz.
 */
package com.lorviza.psychological.ui.activity.eap.expert;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EAPExpertListAct_MembersInjector implements MembersInjector<EAPExpertListAct> {
  private final Provider<EAPExpertListPresenter> presenterProvider;

  private final Provider<EAPExpertListBiz> bizProvider;

  public EAPExpertListAct_MembersInjector(Provider<EAPExpertListPresenter> presenterProvider,
      Provider<EAPExpertListBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<EAPExpertListAct> create(
      Provider<EAPExpertListPresenter> presenterProvider, Provider<EAPExpertListBiz> bizProvider) {
    return new EAPExpertListAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(EAPExpertListAct instance) {
    // Both providers are queried on every call; an exception from the biz provider leaves the
    // presenter already replaced.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(EAPExpertListAct instance,
      EAPExpertListPresenter presenter) {
    // Writes the field directly, so the field needs package or wider access on EAPExpertListAct;
    // null passes through unchecked.
    instance.presenter = presenter;
  }

  public static void injectBiz(EAPExpertListAct instance, EAPExpertListBiz biz) {
    instance.biz = biz;
  }
}
