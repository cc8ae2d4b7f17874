/*
 * Builds MessagePresenter objects for injection. The factory keeps a Provider of the view rather
 * than a view. provideInstance pulls a view from it on every get, so each call constructs a new
 * presenter around whatever view the provider returns at that moment.
 */
package com.lorviza.psychological.ui.activity.message.presenter;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MessageContract.View> viewProvider;

  public MessagePresenter_Factory(Provider<MessageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MessagePresenter get() {
    return provideInstance(viewProvider);
  }

  public static MessagePresenter provideInstance(Provider<MessageContract.View> viewProvider) {
    return new MessagePresenter(viewProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<MessageContract.View> viewProvider) {
    return new MessagePresenter_Factory(viewProvider);
  }

  /**
   * Skips the provider for callers that already hold a view.
   */
  public static MessagePresenter newMessagePresenter(MessageContract.View view) {
    return new MessagePresenter(view);
  }
}
