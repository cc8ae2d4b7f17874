/*
 * Supplies TopicDetailActivity with a TopicPresenter and a TopicBiz taken from Dagger providers,
 * presenter first and then biz, on each injectMembers call.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public TopicDetailActivity_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  /**
   * Static factory equivalent to the constructor. The providers are stored, not invoked, so
   * nothing is obtained until injectMembers runs.
   */
  public static MembersInjector<TopicDetailActivity> create(
      Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
    return new TopicDetailActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null passed here is stored as is.
   */
  public static void injectPresenter(TopicDetailActivity instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(TopicDetailActivity instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
