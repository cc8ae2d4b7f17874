/*
 * Dagger members injector for MineSettingActivity that takes MineHomePresenter and MineHomeBiz
 * providers and, on injectMembers, writes one value from each into the activity. The static
 * setters assign the fields directly, so those fields must be non-private and visible in this
 * package. create only forwards to the constructor.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSettingActivity_MembersInjector implements MembersInjector<MineSettingActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineSettingActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineSettingActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineSettingActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineSettingActivity instance) {
    // The presenter is injected before biz; if the presenter provider throws, biz is never set.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineSettingActivity instance, MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MineSettingActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
