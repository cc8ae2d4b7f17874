/*
 * Builds a new UserVlogPresenter on every get call, pulling a view from the view provider at that
 * moment and passing it to the constructor.
 */
package com.lorviza.psychological.ui.activity.uservlog.presenter;

import com.lorviza.psychological.ui.activity.uservlog.contract.UserVlogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserVlogPresenter_Factory implements Factory<UserVlogPresenter> {
  private final Provider<UserVlogContract.View> viewProvider;

  public UserVlogPresenter_Factory(Provider<UserVlogContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UserVlogPresenter get() {
    return provideInstance(viewProvider);
  }

  public static UserVlogPresenter provideInstance(Provider<UserVlogContract.View> viewProvider) {
    // The view is fetched per call, so two presenters receive whatever the provider yields each
    // time, shared or not.
    return new UserVlogPresenter(viewProvider.get());
  }

  public static UserVlogPresenter_Factory create(Provider<UserVlogContract.View> viewProvider) {
    return new UserVlogPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter from a view the caller already holds, bypassing the provider; nothing here
   * checks that view for null.
   */
  public static UserVlogPresenter newUserVlogPresenter(UserVlogContract.View view) {
    return new UserVlogPresenter(view);
  }
}
