/*
 * Injects a HobbyCircleFragment's presenter and biz through Dagger, using the same steps as the
 * child fragment's injector. injectMembers pulls one value from each provider, presenter before
 * biz, and stores each through a static setter. A component can also call the setters directly
 * with values it already holds.
 */
package com.lorviza.psychological.ui.activity.hobby.fragment;

import com.lorviza.psychological.ui.activity.hobby.biz.HobbyBiz;
import com.lorviza.psychological.ui.activity.hobby.presenter.HobbyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are fixed when this object is built, and every injectMembers call reads from them
 * again.
 */
public final class HobbyCircleFragment_MembersInjector implements MembersInjector<HobbyCircleFragment> {
  private final Provider<HobbyPresenter> presenterProvider;

  private final Provider<HobbyBiz> bizProvider;

  public HobbyCircleFragment_MembersInjector(Provider<HobbyPresenter> presenterProvider,
      Provider<HobbyBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<HobbyCircleFragment> create(
      Provider<HobbyPresenter> presenterProvider, Provider<HobbyBiz> bizProvider) {
    return new HobbyCircleFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(HobbyCircleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The biz is fetched separately from the presenter, so the fragment and its presenter only
    // hold the same HobbyBiz if the provider returns a shared instance.
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(HobbyCircleFragment instance, HobbyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(HobbyCircleFragment instance, HobbyBiz biz) {
    // The field is assigned directly, so it must be visible to this package.
    instance.biz = biz;
  }
}
