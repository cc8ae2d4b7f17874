/*
 * Assigns a MyTopicFragment its presenter and biz from two Dagger providers. The instance method
 * takes one value from each provider, presenter before biz, and hands them to the static setters.
 * Those setters write the fields directly, so the fields must be reachable from this package. A
 * setter may also be called on its own to fill one field.
 */
package com.lorviza.psychological.ui.activity.topic.fragment;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTopicFragment_MembersInjector implements MembersInjector<MyTopicFragment> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public MyTopicFragment_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MyTopicFragment> create(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    return new MyTopicFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MyTopicFragment instance) {
    // Both providers are queried on every call, so injecting twice can replace objects that were
    // assigned earlier.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MyTopicFragment instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MyTopicFragment instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
