/*
 * Sets the presenter and biz fields of a MineLikedPostFragment via Dagger's MembersInjector.
 * create keeps the two providers. injectMembers gets one value from each provider and writes it
 * through a static setter that assigns the field directly, so the fields must be package-visible.
 * The setters can also be called alone to set one field.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLikedPostFragment_MembersInjector
    implements MembersInjector<MineLikedPostFragment> {
  /**
   * Depending on its binding, the provider may return a new or a shared presenter on each call.
   */
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineLikedPostFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineLikedPostFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineLikedPostFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineLikedPostFragment instance) {
    // The presenter is fetched and stored before biz is fetched.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineLikedPostFragment instance,
      MineHomePresenter presenter) {
    // Whatever the provider supplied, null included, is stored without a check.
    instance.presenter = presenter;
  }

  public static void injectBiz(MineLikedPostFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
