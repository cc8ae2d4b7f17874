/*
 * Fills a SystemNoticeActivity's presenter and biz fields from two providers. The providers are
 * captured at construction, through create or directly. Each injectMembers call then pulls one
 * value from each and assigns it through the static helpers. The helpers can also set a single
 * field on their own.
 */
package com.lorviza.psychological.ui.activity.message;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNoticeActivity_MembersInjector implements MembersInjector<SystemNoticeActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageBiz> bizProvider;

  public SystemNoticeActivity_MembersInjector(Provider<MessagePresenter> presenterProvider,
      Provider<MessageBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<SystemNoticeActivity> create(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    return new SystemNoticeActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(SystemNoticeActivity instance) {
    // The presenter is set before biz; each call to injectMembers asks both providers again.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(SystemNoticeActivity instance,
      MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(SystemNoticeActivity instance, MessageBiz biz) {
    // No null check is made, so whatever the provider returns, null included, is stored.
    instance.biz = biz;
  }
}
