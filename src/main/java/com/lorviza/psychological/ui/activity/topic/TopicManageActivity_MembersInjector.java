/*
 * Gives TopicManageActivity its TopicPresenter and TopicBiz from two Dagger providers.
 * injectMembers calls presenterProvider, then bizProvider, and stores each result through the
 * static setters.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicManageActivity_MembersInjector implements MembersInjector<TopicManageActivity> {
  /**
   * The fields hold providers, not their values, so each injectMembers call asks for a value
   * again. The scope of each binding decides whether that value is shared.
   */
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public TopicManageActivity_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<TopicManageActivity> create(
      Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
    return new TopicManageActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(TopicManageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(TopicManageActivity instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Can be called on its own to set just the biz field; it leaves presenter untouched.
   */
  public static void injectBiz(TopicManageActivity instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
