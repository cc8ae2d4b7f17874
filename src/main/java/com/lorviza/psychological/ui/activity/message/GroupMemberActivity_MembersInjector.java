/*
 * Supplies a GroupMemberActivity with its presenter and biz through injectMembers. That method
 * calls each stored provider once, presenter before biz, and writes the results into the
 * activity's fields. Both providers are fixed at construction, either through the constructor or
 * through create, which only wraps it. The static setters do plain field writes and can be used on
 * their own when the values are already at hand.
 */
package com.lorviza.psychological.ui.activity.message;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberActivity_MembersInjector implements MembersInjector<GroupMemberActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageBiz> bizProvider;

  public GroupMemberActivity_MembersInjector(Provider<MessagePresenter> presenterProvider,
      Provider<MessageBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<GroupMemberActivity> create(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    return new GroupMemberActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(GroupMemberActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(GroupMemberActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(GroupMemberActivity instance, MessageBiz biz) {
    instance.biz = biz;
  }
}
