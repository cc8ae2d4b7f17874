/*
 * Fills AboutAct's presenter and biz fields. It can pull both from two Providers via
 * injectMembers, or set them directly through the static methods, which is how a component can
 * inject without building this object.
 */
package com.lorviza.psychological.ui.activity.user;

import com.lorviza.psychological.ui.activity.user.biz.AboutBiz;
import com.lorviza.psychological.ui.activity.user.presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutAct_MembersInjector implements MembersInjector<AboutAct> {
  private final Provider<AboutPresenter> presenterProvider;

  private final Provider<AboutBiz> bizProvider;

  public AboutAct_MembersInjector(Provider<AboutPresenter> presenterProvider,
      Provider<AboutBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<AboutAct> create(Provider<AboutPresenter> presenterProvider,
      Provider<AboutBiz> bizProvider) {
    return new AboutAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(AboutAct instance) {
    // The presenter is set before the biz; each call asks both providers again rather than reusing
    // earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(AboutAct instance, AboutPresenter presenter) {
    // Writes the package-private field directly, so this class has to stay in AboutAct's package.
    instance.presenter = presenter;
  }

  public static void injectBiz(AboutAct instance, AboutBiz biz) {
    instance.biz = biz;
  }
}
