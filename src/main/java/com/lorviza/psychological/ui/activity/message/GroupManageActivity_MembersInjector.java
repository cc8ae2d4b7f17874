/*
 * Gives a GroupManageActivity its presenter and biz objects from two providers. The providers are
 * stored once, at construction. Every injectMembers call asks each for a value, presenter first
 * and then biz, and assigns it with a static setter that only writes the field. The setters are
 * public, so a caller holding ready values can assign them without providers.
 */
package com.lorviza.psychological.ui.activity.message;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupManageActivity_MembersInjector implements MembersInjector<GroupManageActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageBiz> bizProvider;

  public GroupManageActivity_MembersInjector(Provider<MessagePresenter> presenterProvider,
      Provider<MessageBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<GroupManageActivity> create(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    return new GroupManageActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(GroupManageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(GroupManageActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(GroupManageActivity instance, MessageBiz biz) {
    instance.biz = biz;
  }
}
