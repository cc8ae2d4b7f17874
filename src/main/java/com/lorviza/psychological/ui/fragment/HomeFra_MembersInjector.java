/*
 * Sets the two @Inject fields of HomeFra from Dagger providers. injectMembers takes one value from
 * each provider, the presenter first and then the biz, and writes them straight into HomeFra's
 * fields. That direct write is why those fields are package-visible rather than private. The
 * static inject methods allow the same assignment with values the caller already holds.
 */
package com.lorviza.psychological.ui.fragment;

import com.lorviza.psychological.ui.fragment.biz.HomeBiz;
import com.lorviza.psychological.ui.fragment.presenter.HomePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFra_MembersInjector implements MembersInjector<HomeFra> {
  private final Provider<HomePresent> presenterProvider;

  private final Provider<HomeBiz> bizProvider;

  public HomeFra_MembersInjector(Provider<HomePresent> presenterProvider,
      Provider<HomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<HomeFra> create(Provider<HomePresent> presenterProvider,
      Provider<HomeBiz> bizProvider) {
    return new HomeFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(HomeFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(HomeFra instance, HomePresent presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(HomeFra instance, HomeBiz biz) {
    instance.biz = biz;
  }
}
