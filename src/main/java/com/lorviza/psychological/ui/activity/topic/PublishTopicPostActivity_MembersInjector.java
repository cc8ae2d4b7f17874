/*
 * Gives a PublishTopicPostActivity its presenter and biz. The constructor or create stores two
 * Providers, and injectMembers takes one value from each. It passes them to the static
 * injectPresenter and injectBiz, which write the activity fields directly and can also be used
 * alone to set a single field.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishTopicPostActivity_MembersInjector
    implements MembersInjector<PublishTopicPostActivity> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public PublishTopicPostActivity_MembersInjector(
      Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PublishTopicPostActivity> create(
      Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
    return new PublishTopicPostActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PublishTopicPostActivity instance) {
    // Values come from the providers on each call, so injecting the same activity again replaces
    // both fields with whatever the providers return at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(PublishTopicPostActivity instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PublishTopicPostActivity instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
