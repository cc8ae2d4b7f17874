/*
 * Fills a PrivateMessageActivity's presenter and biz fields from two providers. The constructor or
 * create only stores the providers; nothing is fetched until injectMembers runs. injectMembers
 * then takes one value from each provider and hands it to the matching static helper. Each helper
 * writes its field directly and can also be called on its own.
 */
package com.lorviza.psychological.ui.activity.message;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateMessageActivity_MembersInjector implements MembersInjector<PrivateMessageActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageBiz> bizProvider;

  public PrivateMessageActivity_MembersInjector(Provider<MessagePresenter> presenterProvider,
      Provider<MessageBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PrivateMessageActivity> create(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    return new PrivateMessageActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PrivateMessageActivity instance) {
    // The presenter is set before biz, and each call asks both providers again. Injecting two
    // activities therefore calls get twice on each provider.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * This assigns the field directly, so the field must be reachable from this package and must not
   * be private.
   */
  public static void injectPresenter(PrivateMessageActivity instance,
      MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PrivateMessageActivity instance, MessageBiz biz) {
    instance.biz = biz;
  }
}
