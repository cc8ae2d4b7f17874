/*
 * Sets the presenter and biz fields of a MineHomeCommentFragment from two providers, as Dagger's
 * MembersInjector contract requires. A caller either builds one injector through create and calls
 * injectMembers, which asks both providers on each call, or calls the static inject methods
 * directly with values it already holds.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHomeCommentFragment_MembersInjector implements MembersInjector<MineHomeCommentFragment> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineHomeCommentFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineHomeCommentFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineHomeCommentFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineHomeCommentFragment instance) {
    // The presenter is assigned before biz, and calling injectMembers again asks both providers
    // again and overwrites both fields.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineHomeCommentFragment instance,
      MineHomePresenter presenter) {
    // This writes the field directly, so presenter cannot be private in MineHomeCommentFragment,
    // and this class has to stay in the same package.
    instance.presenter = presenter;
  }

  public static void injectBiz(MineHomeCommentFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
