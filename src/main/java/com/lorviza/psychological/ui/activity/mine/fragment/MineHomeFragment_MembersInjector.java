/*
 * Supplies a MineHomeFragment with its presenter and biz from two providers, following Dagger's
 * MembersInjector. An injector made by create reads both providers on every injectMembers call.
 * The static setters skip the providers and assign values the caller passes in.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHomeFragment_MembersInjector implements MembersInjector<MineHomeFragment> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineHomeFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineHomeFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineHomeFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineHomeFragment instance) {
    // The presenter is assigned before biz, and each call asks the providers again.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineHomeFragment instance, MineHomePresenter presenter) {
    // The field is set from outside the fragment, so it must be visible to this package.
    instance.presenter = presenter;
  }

  public static void injectBiz(MineHomeFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
