/*
 * Sets the presenter and biz fields of a MineHomePostFragment from two providers, under Dagger's
 * MembersInjector. create builds an injector that keeps both providers and asks each of them
 * whenever injectMembers runs. The static injectPresenter and injectBiz let a caller assign values
 * it already has without going through a provider.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHomePostFragment_MembersInjector implements MembersInjector<MineHomePostFragment> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineHomePostFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineHomePostFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineHomePostFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineHomePostFragment instance) {
    // The presenter is set before biz, and a second call asks both providers again and overwrites
    // both fields.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineHomePostFragment instance, MineHomePresenter presenter) {
    // A direct field assignment from this class needs presenter to be non-private in
    // MineHomePostFragment and both classes to share a package.
    instance.presenter = presenter;
  }

  public static void injectBiz(MineHomePostFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
