/*
 * Places a presenter and a business object into the report screen. injectMembers takes one value
 * from each provider, presenter before biz, and routes them through the static setters, which
 * assign the activity's fields directly. The setters can also be called on their own with values
 * built by hand.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public ReportActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new ReportActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // A provider that throws here leaves biz unset, since the presenter is always assigned first.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ReportActivity instance, MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ReportActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
