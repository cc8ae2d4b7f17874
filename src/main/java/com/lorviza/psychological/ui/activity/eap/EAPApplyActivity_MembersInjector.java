/*
 * Assigns EAPApplyActivity's presenter and biz fields in one of two ways. injectMembers pulls one
 * value from each stored Provider. A component can instead call the static inject methods with
 * values it built itself, as DaggerEAPApplyComponent does. Both paths write the fields directly,
 * so those fields must be reachable from this package.
 */
package com.lorviza.psychological.ui.activity.eap;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @说明：这个东西呢，就是辅助注入的Inject，用在activity
 */

public final class EAPApplyActivity_MembersInjector implements MembersInjector<EAPApplyActivity> {
  private final Provider<EAPApplyPresenter> presenterProvider;

  private final Provider<EAPApplyBiz> bizProvider;

  public EAPApplyActivity_MembersInjector(Provider<EAPApplyPresenter> presenterProvider, Provider<EAPApplyBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<EAPApplyActivity> create(Provider<EAPApplyPresenter> presenterProvider, Provider<EAPApplyBiz> bizProvider) {
    return new EAPApplyActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(EAPApplyActivity instance) {
    // Presenter first, then biz; each provider is asked afresh, so injecting twice may assign new
    // objects.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(EAPApplyActivity instance, EAPApplyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(EAPApplyActivity instance, EAPApplyBiz biz) {
    instance.biz = biz;
  }
}
