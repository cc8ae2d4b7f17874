/*
 * Dagger members injector for MinePostDynamicActivity that holds providers for MineHomePresenter
 * and MineHomeBiz. The constructor and the create factory only store them. The work happens in
 * injectMembers, which takes one value per provider and writes it into the activity through the
 * static setters; callers can use those same setters to set one field by hand.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePostDynamicActivity_MembersInjector implements MembersInjector<MinePostDynamicActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MinePostDynamicActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MinePostDynamicActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MinePostDynamicActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MinePostDynamicActivity instance) {
    // Presenter then biz. Nothing is kept between calls, so injecting again reads both providers
    // again.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MinePostDynamicActivity instance,
      MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MinePostDynamicActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
