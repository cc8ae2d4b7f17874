/*
 * Fills the presenter and biz fields of a SearchPostFragment that has already been created,
 * following Dagger's MembersInjector contract. The two providers are fixed at construction.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * assign straight into the fragment's fields, so those fields must be visible from this package.
 */
package com.lorviza.psychological.ui.activity.square.fragment;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPostFragment_MembersInjector implements MembersInjector<SearchPostFragment> {
  private final Provider<SquarePresenter> presenterProvider;

  private final Provider<SquareBiz> bizProvider;

  public SearchPostFragment_MembersInjector(Provider<SquarePresenter> presenterProvider,
      Provider<SquareBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<SearchPostFragment> create(
      Provider<SquarePresenter> presenterProvider, Provider<SquareBiz> bizProvider) {
    return new SearchPostFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(SearchPostFragment instance) {
    // The presenter is assigned before biz. Whether get() builds a new object or returns a shared
    // one depends on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Static, so a component can set this one field without creating an injector instance.
   */
  public static void injectPresenter(SearchPostFragment instance,
      SquarePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(SearchPostFragment instance, SquareBiz biz) {
    instance.biz = biz;
  }
}
