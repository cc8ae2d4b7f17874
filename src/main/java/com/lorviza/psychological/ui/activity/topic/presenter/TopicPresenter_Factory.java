/*
 * Builds a TopicPresenter from a view supplied by a Provider, so the view is looked up only when
 * get runs, not when the factory is made.
 */
package com.lorviza.psychological.ui.activity.topic.presenter;

import com.lorviza.psychological.ui.activity.topic.contract.TopicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicPresenter_Factory implements Factory<TopicPresenter> {
  private final Provider<TopicContract.View> viewProvider;

  public TopicPresenter_Factory(Provider<TopicContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TopicPresenter get() {
    return provideInstance(viewProvider);
  }

  public static TopicPresenter provideInstance(Provider<TopicContract.View> viewProvider) {
    // Each call asks viewProvider for a view and constructs a new TopicPresenter, so two get calls
    // yield two presenter objects.
    return new TopicPresenter(viewProvider.get());
  }

  public static TopicPresenter_Factory create(Provider<TopicContract.View> viewProvider) {
    return new TopicPresenter_Factory(viewProvider);
  }

  /**
   * Skips the Provider and builds the presenter with a view the caller already holds.
   */
  public static TopicPresenter newTopicPresenter(TopicContract.View view) {
    return new TopicPresenter(view);
  }
}
