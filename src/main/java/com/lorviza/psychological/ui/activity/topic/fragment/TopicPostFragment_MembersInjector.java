/*
 * Gives a TopicPostFragment its presenter and biz through two Dagger providers. injectMembers
 * takes one value from each provider, presenter first, and stores it through a static setter. The
 * setters assign the fields directly, so those fields must be visible within the package. Either
 * setter can also be called alone to fill a single field.
 */
package com.lorviza.psychological.ui.activity.topic.fragment;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicPostFragment_MembersInjector implements MembersInjector<TopicPostFragment> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public TopicPostFragment_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<TopicPostFragment> create(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    return new TopicPostFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(TopicPostFragment instance) {
    // Values are fetched again on each injection, and the binding of the provider decides whether
    // they are shared or new.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(TopicPostFragment instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(TopicPostFragment instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
