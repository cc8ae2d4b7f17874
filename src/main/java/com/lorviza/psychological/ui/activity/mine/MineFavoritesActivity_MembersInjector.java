/*
 * Writes a presenter and a biz into a MineFavoritesActivity. The injector holds only providers.
 * injectMembers resolves each provider once, presenter first, and passes the result to the
 * matching static setter, which assigns the activity's field directly.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFavoritesActivity_MembersInjector implements MembersInjector<MineFavoritesActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineFavoritesActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineFavoritesActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineFavoritesActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineFavoritesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Replaces the current presenter, if any. The old instance is not notified or detached here.
   */
  public static void injectPresenter(MineFavoritesActivity instance,
      MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Uses the same direct assignment for the biz, so a null from the provider is stored as is.
   */
  public static void injectBiz(MineFavoritesActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
