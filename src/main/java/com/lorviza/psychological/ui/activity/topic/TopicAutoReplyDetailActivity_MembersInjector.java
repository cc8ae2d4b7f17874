/*
 * Fills TopicAutoReplyDetailActivity's presenter and biz fields from two Dagger providers. Each
 * injectMembers call asks each provider once, presenter first and biz second, and hands the
 * results to static setters that assign the fields directly. Both fields must therefore stay
 * reachable from this package.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicAutoReplyDetailActivity_MembersInjector implements MembersInjector<TopicAutoReplyDetailActivity> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public TopicAutoReplyDetailActivity_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<TopicAutoReplyDetailActivity> create(
      Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
    return new TopicAutoReplyDetailActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(TopicAutoReplyDetailActivity instance) {
    // Each call does a fresh get(), so whether the activity receives shared or new instances
    // depends on how each provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(TopicAutoReplyDetailActivity instance,
      TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(TopicAutoReplyDetailActivity instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
