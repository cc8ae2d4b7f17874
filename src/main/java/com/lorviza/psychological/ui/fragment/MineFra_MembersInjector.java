/*
 * Fills the two @Inject fields of MineFra from Dagger providers. injectMembers reads the presenter
 * provider first and the biz provider second, assigning each result directly to the fragment's
 * fields. The fields must therefore stay package-visible. create and the static inject methods
 * expose the same steps, so a component can either build an injector or assign values it already
 * has.
 */
package com.lorviza.psychological.ui.fragment;

import com.lorviza.psychological.ui.fragment.biz.MineBiz;
import com.lorviza.psychological.ui.fragment.presenter.MinePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFra_MembersInjector implements MembersInjector<MineFra> {
  private final Provider<MinePresent> presenterProvider;

  private final Provider<MineBiz> bizProvider;

  public MineFra_MembersInjector(Provider<MinePresent> presenterProvider,
      Provider<MineBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineFra> create(Provider<MinePresent> presenterProvider,
      Provider<MineBiz> bizProvider) {
    return new MineFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineFra instance, MinePresent presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MineFra instance, MineBiz biz) {
    instance.biz = biz;
  }
}
