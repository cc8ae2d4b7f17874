/*
 * Fills MainAct's presenter and biz fields from two providers. injectMembers asks each provider
 * for a value on every call, presenter first, then biz. The static inject methods assign the
 * package-visible fields directly, so they can also be used without a provider.
 */
package com.lorviza.psychological.ui.activity.main;

import com.lorviza.psychological.ui.activity.main.biz.MainBiz;
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds its providers for its whole life, and one injector can inject many MainAct instances.
 */
public final class MainAct_MembersInjector implements MembersInjector<MainAct> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<MainBiz> bizProvider;

  public MainAct_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<MainBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MainAct> create(Provider<MainPresenter> presenterProvider,
      Provider<MainBiz> bizProvider) {
    return new MainAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MainAct instance) {
    // The order matters only if the providers depend on each other; each get() may return a new or
    // a shared object, depending on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MainAct instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MainAct instance, MainBiz biz) {
    instance.biz = biz;
  }
}
