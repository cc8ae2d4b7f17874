/*
 * Injects a TopicPresenter and a TopicBiz into a TopicActivity, following the same pattern as the
 * other topic screens. The providers are stored at creation, and each injectMembers call takes one
 * get from each. The values are written straight into the activity's fields.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicActivity_MembersInjector implements MembersInjector<TopicActivity> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public TopicActivity_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<TopicActivity> create(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    return new TopicActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(TopicActivity instance) {
    // Each call pulls new values, so whether presenter and biz are fresh or shared depends on the
    // provider bindings, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(TopicActivity instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(TopicActivity instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
