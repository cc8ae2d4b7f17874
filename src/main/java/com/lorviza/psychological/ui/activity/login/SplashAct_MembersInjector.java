/*
 * Sets the presenter and biz fields of SplashAct. injectMembers calls get on the presenter
 * provider, then the biz provider, and writes each result; the static injectPresenter and
 * injectBiz let a component assign instances it built itself, with no providers involved.
 */
package com.lorviza.psychological.ui.activity.login;

import com.lorviza.psychological.ui.activity.login.biz.SplashBiz;
import com.lorviza.psychological.ui.activity.login.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashAct_MembersInjector implements MembersInjector<SplashAct> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<SplashBiz> bizProvider;

  /**
   * Providers are only stored here; no presenter or biz exists until injectMembers calls them.
   */
  public SplashAct_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<SplashBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<SplashAct> create(
      Provider<SplashPresenter> presenterProvider, Provider<SplashBiz> bizProvider) {
    return new SplashAct_MembersInjector(presenterProvider, bizProvider);
  }

    @Override
  public void injectMembers(SplashAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(SplashAct instance,
      SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(SplashAct instance, SplashBiz biz) {
    instance.biz = biz;
  }
}
