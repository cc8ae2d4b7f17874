/*
 * Fills a HobbyChildFragment's presenter and biz fields when a Dagger component injects it.
 * injectMembers asks each provider for a value, the presenter first and then the biz, and passes
 * each value to the matching static setter. The two setters can also be called on their own,
 * without the providers.
 */
package com.lorviza.psychological.ui.activity.hobby.fragment;

import com.lorviza.psychological.ui.activity.hobby.biz.HobbyBiz;
import com.lorviza.psychological.ui.activity.hobby.presenter.HobbyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HobbyChildFragment_MembersInjector implements MembersInjector<HobbyChildFragment> {
  /**
   * These are held from construction on and read only inside injectMembers, so each injection asks
   * them again.
   */
  private final Provider<HobbyPresenter> presenterProvider;

  private final Provider<HobbyBiz> bizProvider;

  public HobbyChildFragment_MembersInjector(Provider<HobbyPresenter> presenterProvider,
      Provider<HobbyBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<HobbyChildFragment> create(
      Provider<HobbyPresenter> presenterProvider, Provider<HobbyBiz> bizProvider) {
    return new HobbyChildFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(HobbyChildFragment instance) {
    // Each injection calls get() again, so whether two fragments share one presenter depends on
    // the provider's scope and not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(HobbyChildFragment instance, HobbyPresenter presenter) {
    // This writes the field directly, so presenter cannot be private in HobbyChildFragment.
    instance.presenter = presenter;
  }

  public static void injectBiz(HobbyChildFragment instance, HobbyBiz biz) {
    instance.biz = biz;
  }
}
