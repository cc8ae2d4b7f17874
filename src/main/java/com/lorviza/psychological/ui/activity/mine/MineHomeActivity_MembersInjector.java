/*
 * Dagger members injector that fills MineHomeActivity's presenter and biz fields from the two
 * providers it holds. The constructor, or create, only stores the providers. injectMembers then
 * pulls one value from each and hands it to the static setters, which assign the activity's fields
 * directly, so those fields must stay non-private.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHomeActivity_MembersInjector implements MembersInjector<MineHomeActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineHomeActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineHomeActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineHomeActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineHomeActivity instance) {
    // The presenter is fetched and assigned before biz. If presenterProvider.get() throws, biz is
    // never set; each provider decides for itself what it returns on each call.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineHomeActivity instance, MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MineHomeActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
