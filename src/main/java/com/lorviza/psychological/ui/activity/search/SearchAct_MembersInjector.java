/*
 * Copies a SearchPresenter and a SearchBiz into SearchAct's package-visible fields, taking each
 * one from its own Provider at injection time.
 */
package com.lorviza.psychological.ui.activity.search;

import com.lorviza.psychological.ui.activity.search.biz.SearchBiz;
import com.lorviza.psychological.ui.activity.search.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAct_MembersInjector implements MembersInjector<SearchAct> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<SearchBiz> bizProvider;

  public SearchAct_MembersInjector(Provider<SearchPresenter> presenterProvider,
      Provider<SearchBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<SearchAct> create(Provider<SearchPresenter> presenterProvider,
      Provider<SearchBiz> bizProvider) {
    return new SearchAct_MembersInjector(presenterProvider, bizProvider);
  }

  /**
   * The presenter is set before the biz; each field gets whatever its provider returns on this
   * call.
   */
  @Override
  public void injectMembers(SearchAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * These static setters write straight into the fields, which is why those fields in SearchAct
   * cannot be private.
   */
  public static void injectPresenter(SearchAct instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(SearchAct instance, SearchBiz biz) {
    instance.biz = biz;
  }
}
