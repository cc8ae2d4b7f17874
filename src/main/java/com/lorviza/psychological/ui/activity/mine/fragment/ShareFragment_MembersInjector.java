/*
 * Sets the presenter and biz fields of a ShareFragment via Dagger's MembersInjector. create keeps
 * the two providers. injectMembers fetches one value from each provider and hands it to a static
 * setter that assigns the field directly, so the fields must be visible in this package. Either
 * setter can be used on its own to set one field.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  /**
   * Whether each get returns a new or a shared presenter is up to the provider.
   */
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public ShareFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new ShareFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    // The presenter is fetched and assigned before biz; a failing biz provider leaves only the
    // presenter set.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ShareFragment instance, MineHomePresenter presenter) {
    // The value is stored without a null check.
    instance.presenter = presenter;
  }

  public static void injectBiz(ShareFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
