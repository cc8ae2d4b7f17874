/*
 * Sets the presenter and biz fields of a ViolationRecordFragment under Dagger's MembersInjector
 * contract. create keeps the two providers. injectMembers draws one value from each provider and
 * hands it to a static setter, which assigns the fragment field directly, so those fields must be
 * reachable from this package. The static setters also let a caller fill a single field by hand.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViolationRecordFragment_MembersInjector
    implements MembersInjector<ViolationRecordFragment> {
  /**
   * The provider decides whether each get returns a new or a shared presenter.
   */
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public ViolationRecordFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ViolationRecordFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new ViolationRecordFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ViolationRecordFragment instance) {
    // The presenter is resolved and assigned before the biz provider is called.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ViolationRecordFragment instance,
      MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ViolationRecordFragment instance, MineHomeBiz biz) {
    // Whatever the provider gave, null included, is assigned unchecked.
    instance.biz = biz;
  }
}
