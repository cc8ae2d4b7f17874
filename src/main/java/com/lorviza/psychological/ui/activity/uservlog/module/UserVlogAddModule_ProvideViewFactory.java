/*
 * Supplies the UserVlogContract.View of a UserVlogAddModule by calling its provideView on every
 * get.
 */
package com.lorviza.psychological.ui.activity.uservlog.module;

import com.lorviza.psychological.ui.activity.uservlog.contract.UserVlogContract;

import dagger.internal.Factory;

public final class UserVlogAddModule_ProvideViewFactory implements Factory<UserVlogContract.View> {
  private final UserVlogAddModule module;

  public UserVlogAddModule_ProvideViewFactory(UserVlogAddModule module) {
    this.module = module;
  }

  @Override
  public UserVlogContract.View get() {
    return provideInstance(module);
  }

  public static UserVlogContract.View provideInstance(UserVlogAddModule module) {
    return proxyProvideView(module);
  }

  public static UserVlogAddModule_ProvideViewFactory create(UserVlogAddModule module) {
    return new UserVlogAddModule_ProvideViewFactory(module);
  }

  public static UserVlogContract.View proxyProvideView(UserVlogAddModule instance) {
    // There is no null check here, so whatever provideView returns, null included, goes straight
    // to the caller.
    return instance.provideView();
  }
}
