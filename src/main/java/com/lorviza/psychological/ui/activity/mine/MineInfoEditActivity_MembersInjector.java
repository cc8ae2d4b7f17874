/*
 * Dagger members injector that gives MineInfoEditActivity the same presenter and biz types the
 * home screen uses, MineHomePresenter and MineHomeBiz. injectMembers takes one value from each
 * stored provider and passes it to a static setter. The setter writes the activity's field
 * directly, so those fields have to stay non-private and visible in this package.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInfoEditActivity_MembersInjector implements MembersInjector<MineInfoEditActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineInfoEditActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineInfoEditActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineInfoEditActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineInfoEditActivity instance) {
    // The presenter is set before biz. Nothing is cached here, so each injection asks both
    // providers again.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineInfoEditActivity instance,
      MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MineInfoEditActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
