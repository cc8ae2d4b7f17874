/*
 * Supplies the privacy settings screen with its presenter and business object. Dagger calls
 * injectMembers, which takes one instance from each provider, presenter first and then biz, and
 * hands them to the static setters. Those setters write the activity's fields directly, so the
 * fields cannot be private, and the setters may also be called without any provider.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacySettingActivity_MembersInjector implements MembersInjector<PrivacySettingActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public PrivacySettingActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PrivacySettingActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new PrivacySettingActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PrivacySettingActivity instance) {
    // Each call asks the providers again, and whether the same object comes back depends on how
    // those providers were built.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(PrivacySettingActivity instance,
      MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PrivacySettingActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
