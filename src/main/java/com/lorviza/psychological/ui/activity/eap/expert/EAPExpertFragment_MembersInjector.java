/*
 * Sets the presenter and biz fields of an EAPExpertFragment, either from two Providers through
 * injectMembers or directly through the static helpers that the component calls. The fields are
 * assigned by direct field access, so they must be visible within this package.
 */
package com.lorviza.psychological.ui.activity.eap.expert;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EAPExpertFragment_MembersInjector implements MembersInjector<EAPExpertFragment> {
  private final Provider<EAPExpertFgPresenter> presenterProvider;

  private final Provider<EAPExpertFgBiz> bizProvider;

  public EAPExpertFragment_MembersInjector(Provider<EAPExpertFgPresenter> presenterProvider,
      Provider<EAPExpertFgBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<EAPExpertFragment> create(
      Provider<EAPExpertFgPresenter> presenterProvider, Provider<EAPExpertFgBiz> bizProvider) {
    return new EAPExpertFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(EAPExpertFragment instance) {
    // Each call asks both providers again, so injecting the same fragment twice may replace its
    // presenter and biz with new objects.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(EAPExpertFragment instance,
      EAPExpertFgPresenter presenter) {
    // Plain assignment: null is stored as given, with no check.
    instance.presenter = presenter;
  }

  public static void injectBiz(EAPExpertFragment instance, EAPExpertFgBiz biz) {
    instance.biz = biz;
  }
}
