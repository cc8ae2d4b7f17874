/*
 * Sets the presenter and biz fields of a MineReportFragment through Dagger's MembersInjector
 * interface. create stores the two providers. injectMembers draws one value from each provider and
 * passes it to a static setter, which writes directly into the fragment, so those fields need
 * package visibility. The setters can also be called alone.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineReportFragment_MembersInjector
    implements MembersInjector<MineReportFragment> {
  /**
   * Each get may return a new or a shared presenter, depending on the provider's binding.
   */
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineReportFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineReportFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineReportFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineReportFragment instance) {
    // The presenter is resolved and stored first, then biz.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineReportFragment instance,
      MineHomePresenter presenter) {
    // A null from the provider is stored unchanged, since nothing checks it.
    instance.presenter = presenter;
  }

  public static void injectBiz(MineReportFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
