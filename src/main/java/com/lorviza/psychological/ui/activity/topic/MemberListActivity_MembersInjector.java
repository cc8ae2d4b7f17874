/*
 * Injects a TopicPresenter and a TopicBiz into a MemberListActivity. The two Providers are held
 * for the injector's lifetime, and injectMembers asks each for a value at call time. The scoping
 * of those providers therefore decides whether activities share instances.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListActivity_MembersInjector implements MembersInjector<MemberListActivity> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public MemberListActivity_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MemberListActivity> create(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    return new MemberListActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MemberListActivity instance) {
    // The presenter is assigned before the biz. If the presenter provider throws, injection stops
    // and the biz field is left untouched.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MemberListActivity instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MemberListActivity instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
