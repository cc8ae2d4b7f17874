/*
 * Fills SquareHomeFragment's presenter and biz fields from two providers. injectMembers gets one
 * value from each provider on every call and passes it to the static setters. Callers can also use
 * those setters directly with objects they already hold.
 */
package com.lorviza.psychological.ui.activity.main.x;

import com.lorviza.psychological.ui.activity.main.biz.MainBiz;
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareHomeFragment_MembersInjector implements MembersInjector<SquareHomeFragment> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<MainBiz> bizProvider;

  public SquareHomeFragment_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<MainBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<SquareHomeFragment> create(
      Provider<MainPresenter> presenterProvider, Provider<MainBiz> bizProvider) {
    return new SquareHomeFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(SquareHomeFragment instance) {
    // The presenter is assigned before biz, and each provider is asked again on every injection,
    // so nothing is reused between calls.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(SquareHomeFragment instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(SquareHomeFragment instance, MainBiz biz) {
    instance.biz = biz;
  }
}
