/*
 * Sets the presenter and biz fields of a ChangeIntroActivity from the providers given at
 * construction. Both values are fetched at injection time, not when the injector is built, and
 * each call to injectMembers assigns them again.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeIntroActivity_MembersInjector implements MembersInjector<ChangeIntroActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public ChangeIntroActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ChangeIntroActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new ChangeIntroActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ChangeIntroActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * These static setters let a caller that already holds the values inject one field without a
   * provider. The field is written directly with no null check.
   */
  public static void injectPresenter(ChangeIntroActivity instance, MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ChangeIntroActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
