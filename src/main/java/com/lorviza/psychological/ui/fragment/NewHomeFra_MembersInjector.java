/*
 * Fills a NewHomeFra's presenter and biz fields from two providers. injectMembers asks each
 * provider for a value, presenter first and then biz, and hands it to the static setters.
 * DaggerHomeComponent also calls those setters directly, passing objects it builds itself instead
 * of going through the providers.
 */
package com.lorviza.psychological.ui.fragment;

import com.lorviza.psychological.ui.fragment.biz.HomeBiz;
import com.lorviza.psychological.ui.fragment.presenter.HomePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomeFra_MembersInjector implements MembersInjector<NewHomeFra> {
  private final Provider<HomePresent> presenterProvider;

  private final Provider<HomeBiz> bizProvider;

  public NewHomeFra_MembersInjector(Provider<HomePresent> presenterProvider, Provider<HomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<NewHomeFra> create(
      Provider<HomePresent> presenterProvider, Provider<HomeBiz> bizProvider) {
    return new NewHomeFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(NewHomeFra instance) {
    // Each call pulls a value from its provider at the moment of injection, so the provider alone
    // decides whether fragments end up sharing an instance.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(NewHomeFra instance, HomePresent presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(NewHomeFra instance, HomeBiz biz) {
    instance.biz = biz;
  }
}
