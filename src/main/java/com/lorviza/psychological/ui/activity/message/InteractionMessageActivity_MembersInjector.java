/*
 * Injects the presenter and biz into an InteractionMessageActivity using two providers kept from
 * construction. injectMembers pulls one value from each, presenter then biz, and stores them
 * through static setters that only assign the field. These setters can also be called directly
 * with values built elsewhere. Injecting again replaces both fields with whatever the providers
 * return next.
 */
package com.lorviza.psychological.ui.activity.message;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractionMessageActivity_MembersInjector implements MembersInjector<InteractionMessageActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageBiz> bizProvider;

  public InteractionMessageActivity_MembersInjector(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<InteractionMessageActivity> create(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    return new InteractionMessageActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(InteractionMessageActivity instance) {
    // If the presenter provider throws, injection stops here and biz is left unset.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      InteractionMessageActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(InteractionMessageActivity instance, MessageBiz biz) {
    instance.biz = biz;
  }
}
