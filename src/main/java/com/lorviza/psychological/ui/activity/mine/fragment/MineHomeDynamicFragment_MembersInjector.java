/*
 * Sets the presenter and biz fields of a MineHomeDynamicFragment from two providers, through
 * Dagger's MembersInjector. create wraps the providers in a reusable injector whose injectMembers
 * asks each provider on every call. The static injectPresenter and injectBiz take ready values for
 * callers that already hold them.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHomeDynamicFragment_MembersInjector implements MembersInjector<MineHomeDynamicFragment> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineHomeDynamicFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineHomeDynamicFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineHomeDynamicFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineHomeDynamicFragment instance) {
    // The presenter is set first and biz second, and a repeated call replaces both fields with
    // whatever the providers return then.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineHomeDynamicFragment instance,
      MineHomePresenter presenter) {
    // This is a direct field write, so presenter must not be private in MineHomeDynamicFragment,
    // and this injector must share its package.
    instance.presenter = presenter;
  }

  public static void injectBiz(MineHomeDynamicFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
