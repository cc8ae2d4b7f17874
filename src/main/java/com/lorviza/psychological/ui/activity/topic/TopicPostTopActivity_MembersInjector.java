/*
 * Injects TopicPostTopActivity's presenter and biz fields from two Dagger providers, presenter
 * before biz, each time injectMembers runs.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicPostTopActivity_MembersInjector implements MembersInjector<TopicPostTopActivity> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public TopicPostTopActivity_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  /**
   * Wraps the providers without calling them, so creating the injector obtains no objects.
   */
  public static MembersInjector<TopicPostTopActivity> create(
      Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
    return new TopicPostTopActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(TopicPostTopActivity instance) {
    // If the presenter provider throws, it does so before biz is requested, leaving biz unset.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to be non-private and visible in this
   * package.
   */
  public static void injectPresenter(TopicPostTopActivity instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(TopicPostTopActivity instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
