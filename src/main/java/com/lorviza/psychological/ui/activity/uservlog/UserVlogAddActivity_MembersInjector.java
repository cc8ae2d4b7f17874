/*
 * Implements Dagger's MembersInjector for UserVlogAddActivity by holding one Provider for the
 * presenter and one for the biz object. On injectMembers it asks each provider for a value at that
 * moment and writes it straight into the activity's fields. The static inject methods do only the
 * field write, so a component that builds its own values can use them without providers.
 */
package com.lorviza.psychological.ui.activity.uservlog;

import com.lorviza.psychological.ui.activity.uservlog.biz.UserVlogBiz;
import com.lorviza.psychological.ui.activity.uservlog.presenter.UserVlogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVlogAddActivity_MembersInjector implements MembersInjector<UserVlogAddActivity> {
  private final Provider<UserVlogPresenter> presenterProvider;

  private final Provider<UserVlogBiz> bizProvider;

  public UserVlogAddActivity_MembersInjector(Provider<UserVlogPresenter> presenterProvider,
      Provider<UserVlogBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<UserVlogAddActivity> create(
      Provider<UserVlogPresenter> presenterProvider, Provider<UserVlogBiz> bizProvider) {
    return new UserVlogAddActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(UserVlogAddActivity instance) {
    // Presenter is set before biz, and each get() runs per injection, so whether instances are
    // shared depends entirely on the providers passed to the constructor.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(UserVlogAddActivity instance,
      UserVlogPresenter presenter) {
    // A direct field write, so the activity's presenter field must be reachable from this package,
    // which rules out private.
    instance.presenter = presenter;
  }

  public static void injectBiz(UserVlogAddActivity instance, UserVlogBiz biz) {
    instance.biz = biz;
  }
}
