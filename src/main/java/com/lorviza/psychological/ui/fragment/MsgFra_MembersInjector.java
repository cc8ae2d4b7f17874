/*
 * Fills the presenter and biz fields of a MsgFra from two providers. injectMembers asks each
 * provider for one instance per call, presenter first and then biz. The static setters let a
 * caller assign either field directly with an instance it already holds.
 */
package com.lorviza.psychological.ui.fragment;

import com.lorviza.psychological.ui.fragment.biz.MsgBiz;
import com.lorviza.psychological.ui.fragment.presenter.MsgPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFra_MembersInjector implements MembersInjector<MsgFra> {
  private final Provider<MsgPresent> presenterProvider;

  private final Provider<MsgBiz> bizProvider;

  public MsgFra_MembersInjector(Provider<MsgPresent> presenterProvider, Provider<MsgBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MsgFra> create(Provider<MsgPresent> presenterProvider, Provider<MsgBiz> bizProvider) {
      return new MsgFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MsgFra instance) {
    // get is called on every injection, so whether repeated injections share an instance depends
    // on how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());

  }

  public static void injectPresenter(MsgFra instance, MsgPresent presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MsgFra instance, MsgBiz biz) {
    instance.biz = biz;
  }
}
