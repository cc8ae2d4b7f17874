/*
 * Supplies the UserVlogContract.View of a UserVlogListModule, calling provideView again on every
 * get.
 */
package com.lorviza.psychological.ui.activity.uservlog.module;

import com.lorviza.psychological.ui.activity.uservlog.contract.UserVlogContract;

import dagger.internal.Factory;

public final class UserVlogListModule_ProvideViewFactory implements Factory<UserVlogContract.View> {
  private final UserVlogListModule module;

  public UserVlogListModule_ProvideViewFactory(UserVlogListModule module) {
    this.module = module;
  }

  @Override
  public UserVlogContract.View get() {
    return provideInstance(module);
  }

  public static UserVlogContract.View provideInstance(UserVlogListModule module) {
    return proxyProvideView(module);
  }

  public static UserVlogListModule_ProvideViewFactory create(UserVlogListModule module) {
    return new UserVlogListModule_ProvideViewFactory(module);
  }

  public static UserVlogContract.View proxyProvideView(UserVlogListModule instance) {
    // The module's result is returned unchecked, so a null view is passed on as is.
    return instance.provideView();
  }
}
