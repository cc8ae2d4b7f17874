/*
 * Fills the presenter and biz fields of a PublishTreeTopicActivity from two Providers.
 * injectMembers pulls one value from each provider per call and assigns it by a direct field
 * write, so those fields must be reachable from this package. The static inject methods make the
 * same writes with values a caller already holds, without touching the providers.
 */
package com.lorviza.psychological.ui.activity.treehole;

import com.lorviza.psychological.ui.activity.treehole.biz.TreeHoleBiz;
import com.lorviza.psychological.ui.activity.treehole.presenter.TreeHolePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishTreeTopicActivity_MembersInjector implements MembersInjector<PublishTreeTopicActivity> {
  private final Provider<TreeHolePresenter> presenterProvider;

  private final Provider<TreeHoleBiz> bizProvider;

  public PublishTreeTopicActivity_MembersInjector(Provider<TreeHolePresenter> presenterProvider,
      Provider<TreeHoleBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PublishTreeTopicActivity> create(
      Provider<TreeHolePresenter> presenterProvider, Provider<TreeHoleBiz> bizProvider) {
    return new PublishTreeTopicActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PublishTreeTopicActivity instance) {
    // The presenter is assigned before biz. Every injectMembers call asks both providers again and
    // overwrites whatever the fields held before.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(PublishTreeTopicActivity instance, TreeHolePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PublishTreeTopicActivity instance, TreeHoleBiz biz) {
    instance.biz = biz;
  }
}
