/*
 * Fills the presenter and biz fields of a MineLikedDynamicFragment through Dagger's
 * MembersInjector interface. The factory method create keeps the two providers. injectMembers asks
 * each provider for a value and passes it to a static setter that writes straight into the
 * fragment, so those fields must be reachable from this package. The static setters also serve
 * callers that set a single field themselves.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLikedDynamicFragment_MembersInjector
    implements MembersInjector<MineLikedDynamicFragment> {
  /**
   * Each get call lets the provider choose between a new and a shared presenter.
   */
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineLikedDynamicFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineLikedDynamicFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineLikedDynamicFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineLikedDynamicFragment instance) {
    // Two separate provider calls: the presenter is resolved and stored before biz is requested.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineLikedDynamicFragment instance,
      MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MineLikedDynamicFragment instance, MineHomeBiz biz) {
    // The assignment is plain; no null or type check guards it.
    instance.biz = biz;
  }
}
