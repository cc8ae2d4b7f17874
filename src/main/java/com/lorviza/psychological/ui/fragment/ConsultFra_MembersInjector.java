/*
 * Fills ConsultFra's presenter and biz fields from two providers, taking a fresh value from each
 * provider on every injectMembers call. The presenter is set before the biz. The static inject
 * methods write the fields directly, which requires those ConsultFra fields to stay
 * package-visible.
 */
package com.lorviza.psychological.ui.fragment;

import com.lorviza.psychological.ui.fragment.biz.ConsultBiz;
import com.lorviza.psychological.ui.fragment.presenter.ConsultPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can serve many ConsultFra instances, since it keeps only its providers.
 */
public final class ConsultFra_MembersInjector implements MembersInjector<ConsultFra> {
  private final Provider<ConsultPresent> presenterProvider;

  private final Provider<ConsultBiz> bizProvider;

  public ConsultFra_MembersInjector(Provider<ConsultPresent> presenterProvider,
      Provider<ConsultBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ConsultFra> create(Provider<ConsultPresent> presenterProvider,
      Provider<ConsultBiz> bizProvider) {
    return new ConsultFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ConsultFra instance) {
    // Each get() call decides on its own whether a new or shared object is returned.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Usable on its own to set or replace the presenter, for example with a test double.
   */
  public static void injectPresenter(ConsultFra instance, ConsultPresent presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ConsultFra instance, ConsultBiz biz) {
    instance.biz = biz;
  }
}
