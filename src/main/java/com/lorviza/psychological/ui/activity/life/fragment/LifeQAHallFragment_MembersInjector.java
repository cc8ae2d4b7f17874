/*
 * Fills the presenter and biz fields of a LifeQAHallFragment from two providers. A component calls
 * create once with its providers, then calls injectMembers on each fragment, and each call asks
 * both providers for a fresh value, so whether fragments share one instance is decided by the
 * providers, not here.
 */
package com.lorviza.psychological.ui.activity.life.fragment;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeQAHallFragment_MembersInjector implements MembersInjector<LifeQAHallFragment> {
  private final Provider<LifeQAHallPresenter> presenterProvider;

  private final Provider<LifeQAHallBiz> bizProvider;

  public LifeQAHallFragment_MembersInjector(Provider<LifeQAHallPresenter> presenterProvider,
      Provider<LifeQAHallBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<LifeQAHallFragment> create(
      Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
    return new LifeQAHallFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(LifeQAHallFragment instance) {
    // Presenter is set before biz, and both fields are written directly, so they must stay visible
    // to this package in LifeQAHallFragment.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(LifeQAHallFragment instance, LifeQAHallPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(LifeQAHallFragment instance, LifeQAHallBiz biz) {
    instance.biz = biz;
  }
}
