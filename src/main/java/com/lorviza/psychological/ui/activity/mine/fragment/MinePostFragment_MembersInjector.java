/*
 * Sets the presenter and biz fields of a MinePostFragment under Dagger's MembersInjector contract.
 * create keeps the two providers. injectMembers takes one value from each provider and hands it to
 * a static setter, which assigns the fragment field directly, so that field must be visible in
 * this package. The setters also allow one field to be filled by hand.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePostFragment_MembersInjector
    implements MembersInjector<MinePostFragment> {
  /**
   * The provider decides whether each get returns a new or a shared presenter.
   */
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MinePostFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MinePostFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MinePostFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MinePostFragment instance) {
    // The presenter is assigned before biz is requested; if the biz provider throws, the presenter
    // stays set.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MinePostFragment instance,
      MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MinePostFragment instance, MineHomeBiz biz) {
    // The assignment is plain, with no null check.
    instance.biz = biz;
  }
}
