/*
 * Sets the presenter and biz fields of a MineLifeQuestionFragment from two providers, following
 * Dagger's MembersInjector. An injector from create keeps both providers and reads each one
 * whenever injectMembers runs. The static injectPresenter and injectBiz take values the caller
 * already has and do not use the providers.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLifeQuestionFragment_MembersInjector implements MembersInjector<MineLifeQuestionFragment> {
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineLifeQuestionFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineLifeQuestionFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineLifeQuestionFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineLifeQuestionFragment instance) {
    // The presenter is set before biz, and a repeat call asks both providers again and replaces
    // both fields.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineLifeQuestionFragment instance,
      MineHomePresenter presenter) {
    // The field is assigned from outside MineLifeQuestionFragment, so presenter must not be
    // private and this class must remain in the same package.
    instance.presenter = presenter;
  }

  public static void injectBiz(MineLifeQuestionFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
