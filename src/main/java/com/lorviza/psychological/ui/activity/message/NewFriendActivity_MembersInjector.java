/*
 * Fills the presenter and biz fields of a NewFriendActivity from two providers held since
 * construction. injectMembers requests one presenter and then one biz, and writes each through a
 * static setter that does nothing but assign. The setters also serve callers who already have the
 * values. Whether the instances are shared or fresh is left to the providers.
 */
package com.lorviza.psychological.ui.activity.message;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFriendActivity_MembersInjector implements MembersInjector<NewFriendActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageBiz> bizProvider;

  public NewFriendActivity_MembersInjector(Provider<MessagePresenter> presenterProvider,
      Provider<MessageBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<NewFriendActivity> create(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    return new NewFriendActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(NewFriendActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(NewFriendActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(NewFriendActivity instance, MessageBiz biz) {
    instance.biz = biz;
  }
}
