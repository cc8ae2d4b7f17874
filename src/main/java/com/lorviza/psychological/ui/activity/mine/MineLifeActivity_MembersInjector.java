/*
 * Dagger members injector for MineLifeActivity that stores providers for MineHomePresenter and
 * MineHomeBiz. create builds it, and injectMembers reads one value from each provider and routes
 * it through the two static setters. Those setters can also be called alone to set a single field;
 * they assign directly, so the activity's fields must be non-private.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLifeActivity_MembersInjector implements MembersInjector<MineLifeActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineLifeActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineLifeActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineLifeActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineLifeActivity instance) {
    // The order is fixed: presenter first, then biz. A provider that throws stops injection before
    // biz is set.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineLifeActivity instance, MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MineLifeActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
