/*
 * Sets the presenter and biz fields of a MessageTypeFragment from two providers. Each
 * injectMembers call pulls one value from each provider, presenter before biz. It hands each value
 * to a static setter that writes the field directly, so both fields must be reachable from this
 * package.
 */
package com.lorviza.psychological.ui.activity.message.fragment;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageTypeFragment_MembersInjector implements MembersInjector<MessageTypeFragment> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageBiz> bizProvider;

  public MessageTypeFragment_MembersInjector(Provider<MessagePresenter> presenterProvider,
      Provider<MessageBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MessageTypeFragment> create(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    return new MessageTypeFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MessageTypeFragment instance) {
    // No null check happens here, so whatever each provider returns is stored as is.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MessageTypeFragment instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MessageTypeFragment instance, MessageBiz biz) {
    instance.biz = biz;
  }
}
