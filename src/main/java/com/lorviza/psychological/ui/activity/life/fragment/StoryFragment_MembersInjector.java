/*
 * Injects a StoryFragment's presenter and biz from the providers handed to create. These are the
 * same pair of types that the other story and Q&A fragments receive.
 */
package com.lorviza.psychological.ui.activity.life.fragment;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryFragment_MembersInjector implements MembersInjector<StoryFragment> {
  private final Provider<LifeQAHallPresenter> presenterProvider;

  private final Provider<LifeQAHallBiz> bizProvider;

  public StoryFragment_MembersInjector(Provider<LifeQAHallPresenter> presenterProvider,
      Provider<LifeQAHallBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<StoryFragment> create(
      Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
    return new StoryFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(StoryFragment instance) {
    // Each injectMembers call invokes get on both providers, so whether two fragments share a
    // presenter or biz depends on the providers.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(StoryFragment instance, LifeQAHallPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Only assigns the biz field and leaves the presenter untouched.
   */
  public static void injectBiz(StoryFragment instance, LifeQAHallBiz biz) {
    instance.biz = biz;
  }
}
