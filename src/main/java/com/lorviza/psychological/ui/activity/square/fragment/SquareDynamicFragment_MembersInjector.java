/*
 * Gives a SquareDynamicFragment its presenter and biz through Dagger's MembersInjector interface.
 * The injector keeps one provider per field. On injectMembers it pulls a fresh value from each
 * provider and assigns it through a static helper. The helpers write the fragment's fields
 * directly, so those fields must stay non-private.
 */
package com.lorviza.psychological.ui.activity.square.fragment;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareDynamicFragment_MembersInjector implements MembersInjector<SquareDynamicFragment> {
  private final Provider<SquarePresenter> presenterProvider;

  private final Provider<SquareBiz> bizProvider;

  public SquareDynamicFragment_MembersInjector(Provider<SquarePresenter> presenterProvider,
      Provider<SquareBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<SquareDynamicFragment> create(
      Provider<SquarePresenter> presenterProvider, Provider<SquareBiz> bizProvider) {
    return new SquareDynamicFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(SquareDynamicFragment instance) {
    // Presenter first, then biz. Each get() result goes straight into the field without further
    // checks.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Public and static so a component can reuse it for just this field.
   */
  public static void injectPresenter(SquareDynamicFragment instance,
      SquarePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(SquareDynamicFragment instance, SquareBiz biz) {
    instance.biz = biz;
  }
}
