/*
 * Fills an AllTopicFragment's presenter and biz fields from two Dagger providers. injectMembers
 * fetches from each provider, presenter first and then biz, and passes the value to a static
 * setter. A setter can also be called by itself to assign just one field. Because the fields are
 * written directly, they must not be private in AllTopicFragment.
 */
package com.lorviza.psychological.ui.activity.topic.fragment;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTopicFragment_MembersInjector implements MembersInjector<AllTopicFragment> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public AllTopicFragment_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<AllTopicFragment> create(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    return new AllTopicFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(AllTopicFragment instance) {
    // Each call fetches from the providers again, so whether a fresh TopicPresenter or TopicBiz is
    // returned depends on how each provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(AllTopicFragment instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(AllTopicFragment instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
