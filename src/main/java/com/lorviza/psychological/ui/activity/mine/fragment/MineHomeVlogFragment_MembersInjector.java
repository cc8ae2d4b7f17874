/*
 * Sets the presenter and biz fields of a MineHomeVlogFragment from two providers, through Dagger's
 * MembersInjector interface. An injector from create keeps the providers and reads both of them on
 * each injectMembers call. The two static methods assign given values directly, and injectMembers
 * uses them too, so every assignment goes through them.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHomeVlogFragment_MembersInjector implements MembersInjector<MineHomeVlogFragment> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineHomeVlogFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineHomeVlogFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineHomeVlogFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineHomeVlogFragment instance) {
    // The presenter goes in before biz, and calling again asks the providers anew and replaces
    // both fields.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineHomeVlogFragment instance, MineHomePresenter presenter) {
    // This writes the fragment's field from outside the fragment, so presenter must stay visible
    // within this package.
    instance.presenter = presenter;
  }

  public static void injectBiz(MineHomeVlogFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
