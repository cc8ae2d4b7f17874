/*
 * Fills MinePageFragment's presenter and biz fields from two providers. injectMembers requests a
 * value from each provider on every call and passes it to the static setters. Those setters also
 * accept objects that already exist, without going through a provider.
 */
package com.lorviza.psychological.ui.activity.main.x;

import com.lorviza.psychological.ui.activity.main.biz.MainBiz;
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePageFragment_MembersInjector implements MembersInjector<MinePageFragment> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<MainBiz> bizProvider;

  public MinePageFragment_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<MainBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MinePageFragment> create(
      Provider<MainPresenter> presenterProvider, Provider<MainBiz> bizProvider) {
    return new MinePageFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MinePageFragment instance) {
    // The presenter is assigned first and biz second, and each get is a separate request to its
    // provider.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MinePageFragment instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MinePageFragment instance, MainBiz biz) {
    instance.biz = biz;
  }
}
