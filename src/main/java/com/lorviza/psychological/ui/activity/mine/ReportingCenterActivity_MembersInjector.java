/*
 * Hands the reporting center screen its presenter and business object. An instance is built
 * through create or the constructor from two providers. Each injectMembers call then reads both
 * providers and assigns the results to the activity's fields through the static setters, presenter
 * first.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Uses the same presenter and business types as the report and privacy settings screens, so all
 * three receive objects of one kind from their providers.
 */
public final class ReportingCenterActivity_MembersInjector implements MembersInjector<ReportingCenterActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public ReportingCenterActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ReportingCenterActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new ReportingCenterActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ReportingCenterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ReportingCenterActivity instance,
      MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ReportingCenterActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
