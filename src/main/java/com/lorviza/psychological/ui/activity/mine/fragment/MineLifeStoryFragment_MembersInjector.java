/*
 * Sets the presenter and biz fields of a MineLifeStoryFragment through Dagger's MembersInjector
 * contract. create wraps the two providers. injectMembers takes one value from each provider and
 * passes it to a static setter, which writes the field directly, so those fields must be visible
 * within this package. Either static setter can also be called on its own to fill one field by
 * hand.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLifeStoryFragment_MembersInjector
    implements MembersInjector<MineLifeStoryFragment> {
  /**
   * Asked once per injectMembers call; the provider decides whether the presenter is new or
   * shared.
   */
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineLifeStoryFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineLifeStoryFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineLifeStoryFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineLifeStoryFragment instance) {
    // The presenter is fetched and assigned before biz is fetched, so any side effects of the two
    // providers happen in that order.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineLifeStoryFragment instance,
      MineHomePresenter presenter) {
    // There is no null check: whatever the provider returned, null included, is stored as is.
    instance.presenter = presenter;
  }

  public static void injectBiz(MineLifeStoryFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
