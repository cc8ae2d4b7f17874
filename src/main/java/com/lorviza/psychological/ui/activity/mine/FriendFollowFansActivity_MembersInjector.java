/*
 * Supplies a FriendFollowFansActivity with its presenter and biz. Providers are kept rather than
 * values, so each injectMembers call asks them again. Whether that yields new or shared objects is
 * up to the providers.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFollowFansActivity_MembersInjector implements MembersInjector<FriendFollowFansActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public FriendFollowFansActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<FriendFollowFansActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new FriendFollowFansActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(FriendFollowFansActivity instance) {
    // The presenter is requested and assigned before the biz is requested. This order matters only
    // if the providers have side effects.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(FriendFollowFansActivity instance,
      MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites any existing biz without checks, and a null is stored as given.
   */
  public static void injectBiz(FriendFollowFansActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
