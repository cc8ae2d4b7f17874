/*
 * Injects a MineHomePresenter and a MineHomeBiz into a ChangeNickNameActivity. The two providers
 * are stored at construction and queried only inside injectMembers, with one get each, presenter
 * before biz. The values written therefore depend on the providers' state at injection time.
 */
package com.lorviza.psychological.ui.activity.mine;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNickNameActivity_MembersInjector implements MembersInjector<ChangeNickNameActivity> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public ChangeNickNameActivity_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ChangeNickNameActivity> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new ChangeNickNameActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ChangeNickNameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ChangeNickNameActivity instance,
      MineHomePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, so the activity's biz must not be private. Any previous value is
   * replaced.
   */
  public static void injectBiz(ChangeNickNameActivity instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
