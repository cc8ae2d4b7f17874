/*
 * Sets the presenter and biz fields of a MineLifeAnswerFragment from two providers, as Dagger's
 * MembersInjector defines. create returns an injector holding both providers, and its
 * injectMembers asks each one on every call. The static injectPresenter and injectBiz assign
 * values that the caller supplies itself.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLifeAnswerFragment_MembersInjector implements MembersInjector<MineLifeAnswerFragment> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineLifeAnswerFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineLifeAnswerFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineLifeAnswerFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineLifeAnswerFragment instance) {
    // The presenter is assigned first, and repeating the call asks both providers again and
    // overwrites both fields.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineLifeAnswerFragment instance,
      MineHomePresenter presenter) {
    // Because this is a direct field write, presenter must not be private in
    // MineLifeAnswerFragment, and the injector must live in its package.
    instance.presenter = presenter;
  }

  public static void injectBiz(MineLifeAnswerFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
