/*
 * Sets the presenter and biz fields of a FollowAutoReplyActivity from two Providers captured by
 * the constructor or by create. Each injectMembers call pulls one value from each provider,
 * presenter first. It assigns each value straight to the activity's field, overwriting what was
 * there.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowAutoReplyActivity_MembersInjector
    implements MembersInjector<FollowAutoReplyActivity> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public FollowAutoReplyActivity_MembersInjector(
      Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<FollowAutoReplyActivity> create(
      Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
    return new FollowAutoReplyActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(FollowAutoReplyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * This setter is static and writes the field directly, so a value already in hand can be
   * assigned without a provider. The field must be visible from this package.
   */
  public static void injectPresenter(FollowAutoReplyActivity instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(FollowAutoReplyActivity instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
