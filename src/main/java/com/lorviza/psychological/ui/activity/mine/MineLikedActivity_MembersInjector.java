/*
 * Dagger members injector for MineLikedActivity, shaped like the other mine screens' injectors.
 * Two providers, for MineHomePresenter and MineHomeBiz, are fixed at construction or through
 * create. injectMembers fetches from each and assigns through static setters that write the fields
 * directly, which requires those fields to be visible from this package.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLikedActivity_MembersInjector implements MembersInjector<MineLikedActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineLikedActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineLikedActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineLikedActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineLikedActivity instance) {
    // presenterProvider is queried first; if it or the setter throws, biz stays unset.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineLikedActivity instance, MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MineLikedActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
