/*
 * Fills the presenter and biz fields of a CreateOrChangeTopicActivity from two Providers given at
 * construction. injectMembers fetches a value from each provider and hands it to the static
 * setters. Those setters write the activity's fields directly, so the fields must be accessible
 * from this package. Either setter can also be called on its own to set one field with a value the
 * caller already has.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrChangeTopicActivity_MembersInjector implements MembersInjector<CreateOrChangeTopicActivity> {
  private final Provider<TopicPresenter> presenterProvider;

  private final Provider<TopicBiz> bizProvider;

  public CreateOrChangeTopicActivity_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<CreateOrChangeTopicActivity> create(
      Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
    return new CreateOrChangeTopicActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(CreateOrChangeTopicActivity instance) {
    // The presenter is fetched and assigned before the biz, and every injectMembers call replaces
    // any earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(CreateOrChangeTopicActivity instance,
      TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(CreateOrChangeTopicActivity instance, TopicBiz biz) {
    instance.biz = biz;
  }
}
