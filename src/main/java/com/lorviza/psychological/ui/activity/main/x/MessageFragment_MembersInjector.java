/*
 * Fills MessageFragment's presenter and biz fields from two providers. injectMembers fetches a
 * value from each provider on every call and passes it to the static setters. Those setters can
 * also be called directly with objects that already exist.
 */
package com.lorviza.psychological.ui.activity.main.x;

import com.lorviza.psychological.ui.activity.main.biz.MainBiz;
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<MainBiz> bizProvider;

  public MessageFragment_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<MainBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MainPresenter> presenterProvider, Provider<MainBiz> bizProvider) {
    return new MessageFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // The presenter is set before biz, and each get is a new request to its provider.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MessageFragment instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MessageFragment instance, MainBiz biz) {
    instance.biz = biz;
  }
}
