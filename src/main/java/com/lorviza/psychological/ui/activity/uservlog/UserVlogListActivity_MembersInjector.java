/*
 * Implements Dagger's MembersInjector for UserVlogListActivity, the same way as for the add
 * screen. Two providers supply a presenter and a biz object. injectMembers fetches one of each and
 * assigns them to the activity's fields. The static setters let a component pass values it created
 * itself.
 */
package com.lorviza.psychological.ui.activity.uservlog;

import com.lorviza.psychological.ui.activity.uservlog.biz.UserVlogBiz;
import com.lorviza.psychological.ui.activity.uservlog.presenter.UserVlogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVlogListActivity_MembersInjector implements MembersInjector<UserVlogListActivity> {
  private final Provider<UserVlogPresenter> presenterProvider;

  private final Provider<UserVlogBiz> bizProvider;

  public UserVlogListActivity_MembersInjector(Provider<UserVlogPresenter> presenterProvider,
      Provider<UserVlogBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<UserVlogListActivity> create(
      Provider<UserVlogPresenter> presenterProvider, Provider<UserVlogBiz> bizProvider) {
    return new UserVlogListActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(UserVlogListActivity instance) {
    // Both get() calls happen on every injection, presenter first. Reuse of instances across calls
    // is decided by the providers, not here.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(UserVlogListActivity instance,
      UserVlogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(UserVlogListActivity instance, UserVlogBiz biz) {
    instance.biz = biz;
  }
}
