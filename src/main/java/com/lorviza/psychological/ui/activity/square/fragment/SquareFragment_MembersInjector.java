/*
 * Sets the presenter and biz fields of a SquareFragment from two Dagger providers. The providers
 * are stored when the injector is created. injectMembers requests one value from each and passes
 * it to the matching static setter, which assigns the fragment field directly.
 */
package com.lorviza.psychological.ui.activity.square.fragment;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareFragment_MembersInjector implements MembersInjector<SquareFragment> {
  private final Provider<SquarePresenter> presenterProvider;

  private final Provider<SquareBiz> bizProvider;

  public SquareFragment_MembersInjector(Provider<SquarePresenter> presenterProvider,
      Provider<SquareBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<SquareFragment> create(
      Provider<SquarePresenter> presenterProvider, Provider<SquareBiz> bizProvider) {
    return new SquareFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(SquareFragment instance) {
    // Fields are filled in the order presenter, biz. How long the objects live depends on the
    // providers given to create.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Exposed as a static helper so injection of a single field is possible.
   */
  public static void injectPresenter(SquareFragment instance,
      SquarePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(SquareFragment instance, SquareBiz biz) {
    instance.biz = biz;
  }
}
