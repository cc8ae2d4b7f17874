/*
 * Sets the presenter and biz fields of a StoryCollectionFragment, using the same
 * LifeQAHallPresenter and LifeQAHallBiz types as the Q&A hall fragment. create wraps the two
 * providers, and injectMembers then pulls one value from each provider per call.
 */
package com.lorviza.psychological.ui.activity.life.fragment;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryCollectionFragment_MembersInjector implements MembersInjector<StoryCollectionFragment> {
  private final Provider<LifeQAHallPresenter> presenterProvider;

  private final Provider<LifeQAHallBiz> bizProvider;

  public StoryCollectionFragment_MembersInjector(Provider<LifeQAHallPresenter> presenterProvider,
      Provider<LifeQAHallBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<StoryCollectionFragment> create(
      Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
    return new StoryCollectionFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(StoryCollectionFragment instance) {
    // Values from get are assigned without a null check, so the fragment's fields hold whatever
    // the providers return.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * The static inject methods set one field alone, without needing a provider.
   */
  public static void injectPresenter(StoryCollectionFragment instance,
      LifeQAHallPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(StoryCollectionFragment instance, LifeQAHallBiz biz) {
    instance.biz = biz;
  }
}
