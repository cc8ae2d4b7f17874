/*
 * Supplies a TopicChildFragment with its presenter and biz from two Dagger providers.
 * injectMembers gets the presenter value first and the biz value second, and each goes through a
 * static setter that assigns the field directly. Because of that direct assignment, the fragment's
 * fields must not be private. Callers can also use either setter alone to set one field.
 */
package com.lorviza.psychological.ui.activity.topic.fragment;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicChildFragment_MembersInjector implements MembersInjector<TopicChildFragment> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public TopicChildFragment_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<TopicChildFragment> create(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    return new TopicChildFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(TopicChildFragment instance) {
    // Nothing here checks the provided values for null, so the fields receive whatever the
    // providers return.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(TopicChildFragment instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(TopicChildFragment instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
