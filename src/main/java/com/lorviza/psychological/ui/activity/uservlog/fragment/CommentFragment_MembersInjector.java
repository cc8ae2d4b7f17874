/*
 * Fills the presenter and biz fields of a CommentFragment from two providers held since
 * construction. injectMembers asks each provider for a value at the moment of the call, presenter
 * first and then biz, and writes each value straight into the fragment's field, so those fields
 * must be reachable from this package.
 */
package com.lorviza.psychological.ui.activity.uservlog.fragment;

import com.lorviza.psychological.ui.activity.uservlog.biz.UserVlogBiz;
import com.lorviza.psychological.ui.activity.uservlog.presenter.UserVlogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {

  private final Provider<UserVlogPresenter> presenterProvider;

  private final Provider<UserVlogBiz> bizProvider;

  public CommentFragment_MembersInjector(Provider<UserVlogPresenter> presenterProvider,
      Provider<UserVlogBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<UserVlogPresenter> presenterProvider, Provider<UserVlogBiz> bizProvider) {
    return new CommentFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * These static setters let a caller inject a value it already holds without going through a
   * provider; each one overwrites the field with no null check.
   */
  public static void injectPresenter(CommentFragment instance, UserVlogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(CommentFragment instance, UserVlogBiz biz) {
    instance.biz = biz;
  }
}
