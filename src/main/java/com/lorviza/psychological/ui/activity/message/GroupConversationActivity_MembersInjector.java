/*
 * Sets the presenter and biz fields of a GroupConversationActivity from two providers.
 * injectMembers fetches the presenter first and the biz second, one get each, and writes them
 * through the public static setters. Those setters can also be used alone when a caller already
 * holds the values. Each call overwrites both fields, so injecting twice replaces them.
 */
package com.lorviza.psychological.ui.activity.message;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupConversationActivity_MembersInjector implements MembersInjector<GroupConversationActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageBiz> bizProvider;

  public GroupConversationActivity_MembersInjector(Provider<MessagePresenter> presenterProvider,
      Provider<MessageBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<GroupConversationActivity> create(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    return new GroupConversationActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(GroupConversationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(GroupConversationActivity instance,
      MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(GroupConversationActivity instance, MessageBiz biz) {
    instance.biz = biz;
  }
}
