/*
 * Sets TopicRuleActivity's presenter and biz fields from Dagger providers. injectMembers fetches
 * the presenter first, then the biz, and assigns each through a static setter.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicRuleActivity_MembersInjector implements MembersInjector<TopicRuleActivity> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public TopicRuleActivity_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  /**
   * Stores the two providers without calling them. Values are fetched only when injectMembers
   * runs, once per provider per call.
   */
  public static MembersInjector<TopicRuleActivity> create(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    return new TopicRuleActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(TopicRuleActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(TopicRuleActivity instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * No check is made on the value, so whatever is passed, null included, is stored as is.
   */
  public static void injectBiz(TopicRuleActivity instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
