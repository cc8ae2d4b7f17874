/*
 * Supplies a RemovePostManageActivity with a TopicPresenter and a TopicBiz. The injector keeps two
 * Providers, and create is the factory entry that builds it. injectMembers reads one value from
 * each provider, presenter then biz, and writes them into the activity's fields.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemovePostManageActivity_MembersInjector
    implements MembersInjector<RemovePostManageActivity> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public RemovePostManageActivity_MembersInjector(
      Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<RemovePostManageActivity> create(
      Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
    return new RemovePostManageActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(RemovePostManageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Writes the field directly, so the field must be non-private. Calling this alone sets the
   * presenter without touching biz.
   */
  public static void injectPresenter(RemovePostManageActivity instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(RemovePostManageActivity instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
